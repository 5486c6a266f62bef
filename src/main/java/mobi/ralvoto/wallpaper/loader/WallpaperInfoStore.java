/*
 * Persists saved wallpapers on external storage as PNG copies of each item's thumbnail and preview
 * plus one XML record per item, and reads them back. cacheWallpaper writes both images and then
 * appends the record, while readWallpaperInfos rebuilds WallpaperItem objects from the XML and
 * loadCachedBitmap decodes a stored image. All of these resolve the directory through
 * ensureDirectory, which keeps it in a static field. Image files are named as the source string's
 * last path segment plus its hashCode, the same scheme as WallpaperFileCache but in a separate
 * directory.
 */
package mobi.ralvoto.wallpaper.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import mobi.ralvoto.wallpaper.api.WallpaperApi;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 在线壁纸信息持久化
 * 
 */
public final class WallpaperInfoStore {
	/**
	 * Record cap used by appendWallpaperInfo. It matches the 12-entry limit CacheSaveCallback
	 * keeps on the in-memory list.
	 */
	private static int maxItems = 12;
	private static final String ROOT_NAME = "wallpaerInfos";
	private static final String ITEM_NAME = "wallpaerInfoItem";
	private static final String WALLPAPERINFOS_NAME = "myWallpaperInfos.xml";
	private static final String WALLPAPER_PATH = "/online-wallpapers";
	private static final String NODE_ID = "entryId";
	private static final String NODE_THUMBMAILURL = "thunmailIconUrl";
	private static final String NODE_ORIGINURL = "originIconUrl";
	private static final String NODE_TAG_NAME = "tagName";
	private static final String NODE_ICON_TYPE = "iconType";
	private static final String NODE_RESOLUTION = "resolution";
	private static final String NODE_ICON_SIZE = "iconSize";
	private static final String NODE_ADURL = "adUrl";
	private static final String NODE_DESCRIPTION = "descriptions";

	/**
	 * Same rule as in WallpaperFileCache: the last segment after /, or null when the string has no
	 * slash, in which case callers append the text null.
	 */
	private static String getFileNameFromUrl(String url){
		String[] segments = url.split("/");
		if((segments.length -1) > 0){
			return segments[segments.length -1];
		}
		return null;
	}

	private static File cacheDir = null;
	/**
	 * Builds the directory once. A null storage state or a failed mkdirs returns false and leaves
	 * cacheDir null, so a later call tries again.
	 */
	private static boolean ensureDirectory(Context context){
		if(cacheDir == null){
			String state = Environment.getExternalStorageState();
			if(state == null){
				return false;
			}

			String sdcardpath = Environment.getExternalStorageDirectory().toString();
			cacheDir = new File(sdcardpath + "/" + context.getPackageName() + WALLPAPER_PATH);
			if(!cacheDir.exists()){
				if(!cacheDir.mkdirs()){
					cacheDir = null;
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Writes nothing unless a preview bitmap is in memory. The order is thumbnail PNG, then
	 * preview PNG, then the XML record, and any exception returns early, so a record is appended
	 * only after both image writes ran without throwing.
	 */
	public static void cacheWallpaper(Context context, WallpaperItem item){
		if(!ensureDirectory(context) || item.previewRef == null || item.previewRef.get() == null){
			return;
		}

		//缩略图可能下载失败
		if(item.thumbRef == null || item.thumbRef.get() == null){
			try {
				// Fetches the thumbnail again from thumbUrl and keeps it as a new soft reference.
				// Any exception aborts the whole save.
				InputStream inStream = WallpaperApi.openUrl(item.thumbUrl);
				Bitmap result = BitmapFactory.decodeStream(inStream);
				inStream.close();
				// decodeStream may return null, in which case nothing is written.
				if(result == null){
					return;
				}
				item.thumbRef = new SoftReference<Bitmap>(result);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}

		Bitmap thumb = item.thumbRef.get();
		// loadCachedBitmap(context, item.thumbUrl) later finds this file by computing the same
		// name.
		String fileName = item.thumbUrl;
		StringBuilder builder = new StringBuilder();
		builder.append(getFileNameFromUrl(fileName));
		builder.append(fileName.hashCode());
		fileName = builder.toString();

		//thumb
		File cachedFile = new File(cacheDir + "/" + fileName);
		if(!cachedFile.exists()){
			try {
				if(!cachedFile.createNewFile()){
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}

		try {
			FileOutputStream fos = new FileOutputStream(cachedFile);
			// PNG is lossless, so the quality of 100 has no effect.
			thumb.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		//preview
		Bitmap preView = item.previewRef.get();
		// The preview file is named from localPath, which the XML stores under originIconUrl, so
		// loadCachedBitmap(context, item.localPath) finds it again.
		fileName = item.localPath;
		StringBuilder preViewBuilder = new StringBuilder();
		preViewBuilder.append(getFileNameFromUrl(fileName));
		preViewBuilder.append(fileName.hashCode());
		fileName = preViewBuilder.toString();
		File cachedPreview = new File(cacheDir + "/" + fileName);
		if(!cachedPreview.exists()){
			try {
				if(!cachedPreview.createNewFile()){
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}

		try {
			FileOutputStream fos = new FileOutputStream(cachedPreview);
			preView.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} 

		appendWallpaperInfo(context, item);
	}

	/**
	 * Some element names differ from the fields they hold: originIconUrl holds localPath, tagName
	 * holds title, and iconType holds imageType.
	 */
	private static Element createInfoElement(WallpaperItem item, Document doc){
		// Children are written in a fixed order, but readWallpaperInfos looks them up by tag name,
		// so the order is not relied on.
		Element infoItemElement = doc.createElement(ITEM_NAME);

		// WallpaperItem ID
		Element id = doc.createElement(NODE_ID);
		// The int id is stored as decimal text and parsed back with Integer.parseInt when read.
		id.appendChild(doc.createTextNode(String.valueOf(item.id)));  
		infoItemElement.appendChild(id);  

		// thumb url
		Element thumbIconUrl = doc.createElement(NODE_THUMBMAILURL);
		thumbIconUrl.appendChild(doc.createTextNode(item.thumbUrl));  
		infoItemElement.appendChild(thumbIconUrl); 

		// preview url
		Element originIconUrl = doc.createElement(NODE_ORIGINURL);
		originIconUrl.appendChild(doc.createTextNode(item.localPath));  
		infoItemElement.appendChild(originIconUrl); 

		// tag name
		Element tagName = doc.createElement(NODE_TAG_NAME);
		tagName.appendChild(doc.createTextNode(item.title));  
		infoItemElement.appendChild(tagName); 

		// description
		Element description = doc.createElement(NODE_DESCRIPTION);
		description.appendChild(doc.createTextNode(item.description));  
		infoItemElement.appendChild(description); 

		// icon  type
		Element iconType = doc.createElement(NODE_ICON_TYPE);
		iconType.appendChild(doc.createTextNode(item.imageType));  
		infoItemElement.appendChild(iconType); 

		// resolution
		Element resolution = doc.createElement(NODE_RESOLUTION);
		resolution.appendChild(doc.createTextNode(item.resolution));  
		infoItemElement.appendChild(resolution); 

		// icon  size
		Element iconSize = doc.createElement(NODE_ICON_SIZE);
		iconSize.appendChild(doc.createTextNode(item.sizeText));  
		infoItemElement.appendChild(iconSize); 

		// add ad url
		Element adUrl = doc.createElement(NODE_ADURL);
		adUrl.appendChild(doc.createTextNode(item.adUrl));  
		infoItemElement.appendChild(adUrl); 

		return infoItemElement;
	}

	/**
	 * Creates the XML with a single record, replacing any file at that path. It relies on cacheDir
	 * having been set by ensureDirectory, and returns false if no builder can be made or the
	 * transform fails.
	 */
	private static boolean writeNewInfoFile(WallpaperItem item){
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();  
		DocumentBuilder db = null;

		try {
			db = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

		// db stays null when the builder cannot be configured, and the method then returns false
		// without writing.
		if(db != null){
			Document doc = db.newDocument();
			Element root = doc.createElement(ROOT_NAME);  
			doc.appendChild(root);  
			Element firstElement = createInfoElement(item, doc);
			root.appendChild(firstElement);


			// Indented UTF-8 output without an XML declaration; appendWallpaperInfo sets the same
			// properties, so both writers produce the same format.
			Properties props = new Properties();
			props.setProperty(OutputKeys.INDENT, "yes");
			props.setProperty(OutputKeys.MEDIA_TYPE, "xml");
			props.setProperty(OutputKeys.VERSION, "1.0");
			props.setProperty(OutputKeys.ENCODING,"utf-8");
			props.setProperty(OutputKeys.METHOD, "xml");
			props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

			try {
				TransformerFactory tf = TransformerFactory.newInstance(); 
				Transformer transformer = tf.newTransformer();
				transformer.setOutputProperties(props);
				transformer.transform(new DOMSource(doc.getDocumentElement()), new StreamResult(new File(cacheDir + "/" +WALLPAPERINFOS_NAME)));
				return true;
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			} catch (TransformerException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Either creates the file with one record or rewrites the whole existing file after editing
	 * its DOM.
	 */
	private static boolean appendWallpaperInfo(Context context, WallpaperItem item){
		// 将壁纸信息添加到myWallpaperInfos.xml，记录数达到12条时删除最旧的一条

		boolean result = false;
		if(!ensureDirectory(context)){
			return false;
		}

		// 读取xml文件
		File myWallpaperInfos = new File(cacheDir + "/" +WALLPAPERINFOS_NAME);
		if(!myWallpaperInfos.exists()){
			writeNewInfoFile(item);
			result = true;
		}else{
			try {
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// 禁止DOCTYPE，防止外部实体被解析
				try {
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException e) {
					// Used when the parser lacks that feature: entity expansion is turned off
					// instead.
					dbf.setExpandEntityReferences(false);
				}
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(new FileInputStream(cacheDir + "/" +WALLPAPERINFOS_NAME));
				// Expects the root element to be named wallpaerInfos. Otherwise item(0) is null,
				// the root calls below throw, and the generic catch returns false.
				Element root = (Element) doc.getElementsByTagName(ROOT_NAME).item(0);
				NodeList itemList = doc.getElementsByTagName(ITEM_NAME);
				// With 12 records, the first one, which is the oldest because records are appended
				// at the end, is removed and the new one added, so the count stays 12. With 13 or
				// more, still only one is removed.
				if(itemList.getLength() >= maxItems){
					Node firstItem = itemList.item(0);
					root.removeChild(firstItem);
				}

				doc.getDocumentElement().normalize();
				Element appendEelement = createInfoElement(item, doc);
				root.appendChild(appendEelement);

				Properties props = new Properties();
				props.setProperty(OutputKeys.INDENT, "yes");
				props.setProperty(OutputKeys.MEDIA_TYPE, "xml");
				props.setProperty(OutputKeys.VERSION, "1.0");
				props.setProperty(OutputKeys.ENCODING,"utf-8");
				props.setProperty(OutputKeys.METHOD, "xml");
				props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

				TransformerFactory tf = TransformerFactory.newInstance(); 
				Transformer transformer = tf.newTransformer();
				transformer.setOutputProperties(props);
				transformer.transform(new DOMSource(doc.getDocumentElement()), new StreamResult(new File(cacheDir + "/" +WALLPAPERINFOS_NAME)));
				result = true;
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
				result = false;
			} catch (DOMException e) {
				e.printStackTrace();
				result = false;
			} catch (TransformerFactoryConfigurationError e) {
				e.printStackTrace();
				result =false;
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
				result = false;
			} catch (TransformerException e) {
				e.printStackTrace();
				result = false;
			}catch(Exception e){
				e.printStackTrace();
				result = false;
			}
		}
		return result;
	}

	/**
	 * Reads the records back into items, oldest first; none when there is no file yet.
	 */
	public static ArrayList<WallpaperItem> readWallpaperInfos(Context context){
		// On a parse or field error, the items read before it are kept and the rest are skipped.
		ArrayList<WallpaperItem> items = new ArrayList<WallpaperItem>();
		File myWallpaperInfos = ensureDirectory(context) ? new File(cacheDir + "/" +WALLPAPERINFOS_NAME) : null;
		if(myWallpaperInfos != null && myWallpaperInfos.exists()){
			try {
				NodeList itemList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(myWallpaperInfos).getElementsByTagName(ITEM_NAME);
				for(int i = 0; i < itemList.getLength(); i++){
					Element element = (Element) itemList.item(i);
					WallpaperItem item = new WallpaperItem();
					// A record missing any of the nine children makes nodeText throw, which ends
					// the loop. A non-numeric entryId throws NumberFormatException with the same
					// effect.
					item.id = Integer.parseInt(nodeText(element, NODE_ID));
					item.thumbUrl = nodeText(element, NODE_THUMBMAILURL);
					item.localPath = nodeText(element, NODE_ORIGINURL);
					item.title = nodeText(element, NODE_TAG_NAME);
					item.description = nodeText(element, NODE_DESCRIPTION);
					item.imageType = nodeText(element, NODE_ICON_TYPE);
					item.resolution = nodeText(element, NODE_RESOLUTION);
					item.sizeText = nodeText(element, NODE_ICON_SIZE);
					item.adUrl = nodeText(element, NODE_ADURL);
					items.add(item);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return items;
	}

	/**
	 * Returns the text of the first descendant with that tag, and throws NullPointerException when
	 * the tag is absent.
	 */
	private static String nodeText(Element element, String name){
		return element.getElementsByTagName(name).item(0).getTextContent();
	}

	/**
	 * Decodes a stored image using the same naming as cacheWallpaper, so pass thumbUrl or
	 * localPath. SampledBitmapDecoder downsamples the result, and null means a missing file, an
	 * unavailable directory or a failed decode.
	 */
	public static Bitmap loadCachedBitmap(Context context, String url){
		if(!ensureDirectory(context)){
			return null;
		}

		StringBuilder builder = new StringBuilder();
		builder.append(getFileNameFromUrl(url));
		builder.append(url.hashCode());
		String fileName = builder.toString();

		Bitmap result = null;
		String path = cacheDir + "/" + fileName;
		File f = new File(path);
		if(f.exists()){
			result = SampledBitmapDecoder.decodeSampledBitmapFromFile(path);
			if(result != null) return result;
		}
		return result;
	}
}
