/*
 * Common contract for loaders that each open one preset resource as a stream.
 */
package com.eltevan.leaf.util.resource;

import com.eltevan.commons.IPublished;

import java.io.InputStream;

public interface IResourceLoader extends IPublished {
    public InputStream loadResource();
}
