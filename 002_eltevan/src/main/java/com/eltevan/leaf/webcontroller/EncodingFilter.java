/*
 * Servlet filter that logs each request path at info level, sets the request character encoding,
 * and runs the chain. The encoding comes from the init parameter named GlobalNames.ENCODING, or
 * else from GlobalNames.DEFAULT_ENCODING. IOException, ServletException or RuntimeException from
 * the chain is logged with its cause and rethrown unchanged.
 */
package com.eltevan.leaf.webcontroller;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * 设置字符集Filter
 */
public class EncodingFilter implements Filter, IPublished {
	
	/**
	 * Null until init reads the parameter, and reset to null by destroy; null means the default
	 * encoding is used.
	 */
	protected String encoding = null;
	private static final Logger logger = Logger.getLogger(EncodingFilter.class);

	public EncodingFilter() {
	}

	/**
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() { encoding = null;}

	/**
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest,
	 *      javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest httpRequest = (HttpServletRequest)request;

        // The message is built only when info is enabled; for context "/app", path "/list.do" and
        // query "p=1" it logs "process request : /app/list.do?p=1.......".
        if (logger.isInfoEnabled()) {
            StringBuffer sb = new StringBuffer();
            sb.append("process request : ");
            
            String contextPath = httpRequest.getContextPath();
            if (contextPath != null) {
                sb.append(contextPath);
            }
            String requestPath = httpRequest.getServletPath();
            if (requestPath != null) {
                sb.append(requestPath);
            }
            String queryPath = httpRequest.getQueryString();
            if (queryPath != null) {
                sb.append("?").append(queryPath);
            }
            sb.append(".......");
            logger.info(sb.toString());
        }
        
        // The encoding must be set before anything in the chain reads parameters or the body,
        // since the container decodes them on first read.
        if (encoding != null) {
			httpRequest.setCharacterEncoding(encoding);
		} else {
			httpRequest.setCharacterEncoding(GlobalNames.DEFAULT_ENCODING);
		}

        try {
            chain.doFilter(request, response);
        } catch (IOException ex) {
            logException(ex);
            throw ex;
        } catch (ServletException ex) {
            logger.error("捕获Servlet异常：" + ex, ex);
            
            // ServletException keeps its wrapped exception as a root cause, so it is read with
            // getRootCause here.
            Throwable cause = ex.getRootCause();
            if (cause != null) {
            	logger.error("引起Servlet异常的原因为："+cause, cause);
            }
            throw ex;
        } catch (java.lang.RuntimeException ex) {
            logException(ex);
            throw ex;
        }
    }

	/**
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		encoding = filterConfig.getInitParameter(GlobalNames.ENCODING);
	}

    private void logException(Exception e) {
        logger.error("捕获异常：" + e, e);
        
        Throwable cause = e.getCause();
        // Stops when there is no cause or the exception names itself as cause, so the same
        // throwable is not logged twice.
        if (cause == null || cause == e) {
            return;
        }
        
        logger.error("引起异常的原因为："+cause, cause);
    }

}
