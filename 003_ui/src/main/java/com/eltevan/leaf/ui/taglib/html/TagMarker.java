package com.eltevan.leaf.ui.taglib.html;

/**
 *
 * 为tag定义一个标记,便于统一扩展。
 */
public interface TagMarker {
}
