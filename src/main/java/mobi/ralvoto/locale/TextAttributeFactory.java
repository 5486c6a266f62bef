/*
 * Layout inflater factory that creates framework widgets carrying a text attribute and sets their
 * text in code from the same string id through Context.getString. It scans the attributes for text
 * and reads a value of the form @<number> as a resource id. It then tries createView under each
 * package prefix until one yields a view, and calls setText(CharSequence) by reflection. Returning
 * null lets the inflater build the view itself.
 */
package mobi.ralvoto.locale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
  * 说明：为了保证非资源文件（代码中）的文本能够正确显示，本来用通过factory设置文本来解决。
  *       具体为：通过factory获取View对象中text属性的资源ID，并通过setText方法动态设置该属性的值；
  */
final class TextAttributeFactory implements LayoutInflater.Factory {
	//android系统中需要加载文本属性的View对象所在包的配置。
	final String[] prefixes = {
			"android.widget.",
			"android.view.",
	};
	
	@Override
	public final View onCreateView(String name, Context context, AttributeSet attrs) {
		//查找是否有设置text属性
		int stringId = 0;
		// Only the first text attribute is read. A literal value without @ leaves the id at 0, so
		// the view is left to the inflater. The digits after @ must parse as an int, or
		// NumberFormatException propagates.
		for(int i=0;i<attrs.getAttributeCount();i++) {
			final String attr = attrs.getAttributeName(i);
			if("text".equals(attr)) {
				final String value = attrs.getAttributeValue(i);
				if(value.startsWith("@")) {
					final String key = value.substring(1);
					stringId = Integer.parseInt(key);
				}
				break;
			}
		}
		
		if(stringId==0) {//没有设置text属性
			return null;
		}
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View view = null;
		// A short name such as TextView is tried under android.widget. and then android.view.; a
		// class missing under one prefix throws ClassNotFoundException and the next prefix is
		// tried. If neither matches, view stays null.
		for (String prefix : prefixes) {
            try {
                view = inflater.createView(name, prefix, attrs);
                if (view != null) {
                	try {
						// Reflection failures are swallowed, so a view without
						// setText(CharSequence) is still returned, keeping its inflated text.
						Method method = view.getClass().getMethod("setText", CharSequence.class);  
						if(method!=null) {
							try {
								method.invoke(view, context.getString(stringId));
								
							} catch (IllegalArgumentException e) {   
							} catch (IllegalAccessException e) {   
							} catch (InvocationTargetException e) {   
							}
						}
					} catch (SecurityException e) {
					} catch (NoSuchMethodException e) {
					}
                    // Stops at the first prefix that produced a view, even if setText could not be
                    // called.
                    break;
                }
            } catch (InflateException e) {
                // Do nothing
            } catch (ClassNotFoundException e) {
                // Do nothing
            }
        }
		
		return view;
	}
}
