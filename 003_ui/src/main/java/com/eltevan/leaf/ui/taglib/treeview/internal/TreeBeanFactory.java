/*
 * Supplies the flat TreeNodeBean list that TreeBuilder instantiates reflectively.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import java.util.List;

public interface TreeBeanFactory {
	public List constructBean();
}
