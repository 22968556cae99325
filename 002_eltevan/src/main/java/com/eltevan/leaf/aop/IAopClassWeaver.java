package com.eltevan.leaf.aop;

import com.eltevan.commons.IPublished;

/**
 * 接口 IAopClassWeaver 实现面向方面编程（AOP）的类或方法级别的编织，
 * 也就是构造目标类的代理对象。
 */
public interface IAopClassWeaver extends IPublished {

  /**
   * 针对接口aopInterface 构造一个代理对象。
   * @param aopInterface 要添加代理编织的接口类型。
   * @return 动态生成的代理对象。
   */
  public Object createProxy(Class aopInterface);
}
