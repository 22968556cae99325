package com.eltevan.commons;

/*
 * Marker interface for classes that have some sort of property to be
 * published.
 */
public interface IPublished {
}
