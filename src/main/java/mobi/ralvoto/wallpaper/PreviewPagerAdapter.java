/*
 * Pages through a fixed list of views. instantiateItem adds the view at a position to the pager
 * and returns that same view as the page key. isViewFromObject can therefore compare by identity,
 * and destroyItem removes the view at that position again.
 */
package mobi.ralvoto.wallpaper;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

final class PreviewPagerAdapter extends PagerAdapter {
	
	public PreviewPagerAdapter(ImagePreviewer previewer, List views){
		super();
		this.previewer = previewer;
		this.views = views;
	}
	
	@Override
	public final void destroyItem(View container, int position, Object object) {

		ViewPager viewPager = ((ViewPager) container);
		viewPager.removeView((View) views.get(position));
	}

	public final View viewAt(int position) {
		return (View) views.get(position);
	}
	
	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) views.get(position), 0);
		return views.get(position);
	}
	
	@Override
	public final int getCount() {
		return views.size();
	}
	
	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * getCount reads this list's size on every call, so positions the pager asks for must stay
	 * inside it.
	 */
	public List	views;
	final  ImagePreviewer  previewer;
}
