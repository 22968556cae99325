/*
 * Opens a resource through the servlet context, with the path resolved against the web application
 * root. When nothing is found it throws LeafException naming the application, instead of returning
 * null.
 */
package com.eltevan.leaf.util.resource;

import com.eltevan.leaf.exception.LeafException;

import java.io.InputStream;

import javax.servlet.ServletContext;

public class WebAppResourceLoader implements IResourceLoader {
    private final String resourcePath;

    private final ServletContext servletContext;

    public WebAppResourceLoader(ServletContext servletContext,String resourcePath) {
        this.servletContext = servletContext;
        this.resourcePath = resourcePath;
    }

    public InputStream loadResource() {
        InputStream in = servletContext.getResourceAsStream(resourcePath);
        if (in == null)
            throw new LeafException(new StringBuffer("在Web应用")
                    .append(servletContext.getServletContextName())
                    .append("中找不到").append(resourcePath).append("文件！").toString());
        return in;
    }
}
