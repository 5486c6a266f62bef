/*
 * Holds one parsed guide response: status, full-guide URL, version details, the current app, and
 * the dependency and option lists of AppInfo. status starts as "error", and the other fields stay
 * null until GuideFetchTask sets them. For that reason ResultNotifier checks currApp and both
 * lists for null.
 */
package mobi.ralvoto.guide.list;

import java.util.ArrayList;

public final class GuideData {

	private ArrayList depends;
	private ArrayList options;
	private AppInfo currApp;
	private String status = "error";
	private String version;
	private String locale;
	private String style;
	private String urlFullGuide;

	public String getUrlFullGuide() {
		return urlFullGuide;
	}

	public void setUrlFullGuide(String urlFullGuide) {
		this.urlFullGuide = urlFullGuide;
	}

	public AppInfo getCurrApp() {
		return currApp;
	}

	public void setCurrApp(AppInfo currApp) {
		this.currApp = currApp;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public ArrayList getDepends() {
		return depends;
	}

	public void setDepends(ArrayList depends) {
		this.depends = depends;
	}

	public ArrayList getOptions() {
		return options;
	}

	public void setOptions(ArrayList options) {
		this.options = options;
	}

}
