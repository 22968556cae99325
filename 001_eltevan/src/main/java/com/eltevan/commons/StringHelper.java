/*
 * Re-exposes the leaf util StringHelper under this package, adding no members.
 */
package com.eltevan.commons;

public class StringHelper extends com.eltevan.leaf.util.StringHelper {}
