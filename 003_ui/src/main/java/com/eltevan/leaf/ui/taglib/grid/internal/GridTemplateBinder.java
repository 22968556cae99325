package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.ui.taglib.grid.GridColumnTag;
import com.eltevan.leaf.ui.taglib.grid.GridLevelTag;
import com.eltevan.leaf.ui.taglib.grid.NewGridTag;
import com.eltevan.leaf.web.support.ui.MockGridUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies grid tag attributes: from the grid tag onto its renderer, and from a template tag
 * (tagPropertyInitConfig.xml) onto the tag of a page.
 */
public class GridTemplateBinder {

	private GridTemplateBinder() {
	}

	/**
	 * Copies each non-null field of the tag onto the renderer field of the same name and type, so
	 * that the renderer's own defaults stay where the tag has no value.
	 */
	public static void bind(NewGridTag tag, GridHtmlRenderer renderer) {
		// Only fields declared on NewGridTag itself are read. Inherited ones, such as
		// TagSupport's, are never copied.
		Field[] fields = NewGridTag.class.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			// Searched up the renderer's class chain, and the nearest declaration of that name is
			// used.
			Field target = findField(GridHtmlRenderer.class, fields[i].getName());
			// Types must be identical. For primitive fields, get returns a boxed value that is
			// never null, so they are always copied, even at 0 or false.
			if (target != null && target.getType() == fields[i].getType() && !Modifier.isStatic(fields[i].getModifiers())) {
				copy(fields[i], tag, target, renderer);
			}
		}
	}

	public static void copyProperties(NewGridTag template, NewGridTag target) {
		copyAttributes(NewGridTag.class, template, target);
	}

	public static void applyTemplate(GridLevelTag template, GridLevelTag target) {
		copyAttributes(GridLevelTag.class, template, target);
	}

	public static void applyTemplate(GridColumnTag template, GridColumnTag target) {
		copyAttributes(GridColumnTag.class, template, target);
	}

	public static boolean isEmpty(String val) {
		return MockGridUtil.isEmpty(val);
	}

	/**
	 * Copies the template's non-null String and String[] attributes onto the target; the id and
	 * tagTemplateId stay the target's, and TagSupport's parent and pageContext are not touched.
	 */
	private static void copyAttributes(Class cls, Object template, Object target) {
		// Only this class's own fields, so those of superclasses are never overwritten.
		Field[] fields = cls.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			Field f = fields[i];
			if (!Modifier.isStatic(f.getModifiers()) && (f.getType() == String.class || f.getType() == String[].class)
					&& !"id".equals(f.getName()) && !"tagTemplateId".equals(f.getName())) {
				copy(f, template, f, target);
			}
		}
	}

	private static void copy(Field from, Object source, Field to, Object target) {
		try {
			from.setAccessible(true);
			to.setAccessible(true);
			Object value = from.get(source);
			if (value != null) {
				// A null in the source leaves the target's current value in place.
				to.set(target, value);
			}
		} catch (IllegalAccessException e) {
			throw new LeafException(e);
		}
	}

	private static Field findField(Class cls, String name) {
		// Walks up to Object and then stops, returning null when no class declares the name.
		for (; cls != null; cls = cls.getSuperclass()) {
			try {
				return cls.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
