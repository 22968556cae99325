/*
 * Gives business commands one entry point whose untyped result callers cast.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

/**
 * 业务命令接口，execute() 执行命令并返回执行结果。
 */
public interface ICommand extends IPublished {
	Object execute();
}
