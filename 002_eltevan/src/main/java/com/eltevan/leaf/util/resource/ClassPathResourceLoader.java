/*
 * Opens a named resource from the classpath: first through the class's loader, which reads the
 * path from the classpath root, then through the class itself, which reads a path without a
 * leading slash relative to the class's package.
 */
package com.eltevan.leaf.util.resource;

import com.eltevan.leaf.exception.LeafException;

import java.io.InputStream;

public class ClassPathResourceLoader implements IResourceLoader {
    private final String resourcePath;

    private final Class resourceClass;

    public ClassPathResourceLoader(Class resourceClass, String resourcePath) {
        this.resourceClass = resourceClass;
        this.resourcePath = resourcePath;
    }

    public InputStream loadResource() {
        InputStream in = resourceClass.getClassLoader().getResourceAsStream(resourcePath);
        if(in==null){
            in=resourceClass.getResourceAsStream(resourcePath);
        }
        // Fails with LeafException instead of returning null; the caller owns the returned stream
        // and must close it.
        if (in == null)
            throw new LeafException(new StringBuffer("在ClassPath中找不到")
                    .append(resourcePath).append("文件！").toString());
        return in;
    }
}
