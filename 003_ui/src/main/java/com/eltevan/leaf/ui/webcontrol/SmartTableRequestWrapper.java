/*
 * Replaces a request's parameters with the original ones merged with pairs decoded from one Base64
 * parameter. The decoded text is read as UTF-8 and has the form name=value&name=value. The
 * constructor builds a single table, and all getters read from it. A decoded name replaces an
 * original parameter with the same name.
 */
package com.eltevan.leaf.ui.webcontrol;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.codec.binary.Base64;

/**
 * 功能描述 : 请求封装实现类
 **/
public class SmartTableRequestWrapper extends HttpServletRequestWrapper
		implements HttpServletRequest,IPublished {
	
	/**
	 * Holds the copied original parameters plus the decoded ones. Values are normally String[],
	 * but the getters also accept a plain String.
	 */
	Hashtable parameterMap = new Hashtable();
	
	@SuppressWarnings("unchecked")
	public SmartTableRequestWrapper(ServletRequest request) throws IOException {
		super((HttpServletRequest)request);
		parameterMap.putAll(request.getParameterMap());
		
		String postParamStr = request.getParameter(GlobalNames.PAGEQUERYPOSTDATA);
		if (postParamStr != null) {			
			Map map = new HashMap();
			// Decoded bytes are read as UTF-8, so non-ASCII values survive.
			String postParamStr_4bytes = new String(Base64.decodeBase64(postParamStr.getBytes()),"UTF8");
			
			// The split on "&" runs before "%26" is restored, so an encoded ampersand stays inside
			// its value. For example, "q=a%26b&q=c" gives q = ["a&b", "c"].
			String[] parameterkeyValues=postParamStr_4bytes.split("&");
			for(int i=0;i<parameterkeyValues.length;i++){
				String parameterkeyValue=parameterkeyValues[i];
				if(parameterkeyValue.indexOf("%26")>=0){
					parameterkeyValue = parameterkeyValue.replaceAll("%26", "&");
				}
				// Only the text between the first and second "=" is kept. "k=a=b" yields "a", and
				// both "k" and "k=" yield "".
				String[] parameter=parameterkeyValue.split("=");
				// Repeated names gather their values in order of appearance.
				List valueList = (List)map.get(parameter[0]);
				if(valueList==null){
					valueList = new ArrayList();
					map.put(parameter[0], valueList);
				}
				if(parameter.length>1){
					valueList.add(parameter[1]);
				}else {
					valueList.add("");
				}
				
			}
			
			Set<String> keyset = map.keySet();
			for(String key:keyset){
				List valueList = (List)map.get(key);	
				String[] value = new String[valueList.size()];
				valueList.toArray(value);
				// Every name is stored as String[], including names with a single value. The getters
				// below accept both forms.
				parameterMap.put(key, value.length>0 ? value : new String[]{""});
			}
		}
	}

	/* 
	 * 
	 * @see javax.servlet.ServletRequestWrapper#getParameter(java.lang.String)
	 */
	public String getParameter(String name) {
		Object value = parameterMap.get(name);
		String[] valueArray = null;
		if(value instanceof String[]){
			valueArray = (String[]) value;
			// Only the first of several values is returned. A name that is absent returns null
			// through the cast below.
			return valueArray[0];
		}else{
			return (String)value;
		}
	}

	/* 
	 * 
	 * @see javax.servlet.ServletRequestWrapper#getParameterMap()
	 */
	public Map getParameterMap() {
		// The internal table itself is returned, so a caller's changes show up in every getter.
		return parameterMap;
	}

	/* 
	 * 
	 * @see javax.servlet.ServletRequestWrapper#getParameterNames()
	 */
	public Enumeration getParameterNames() {
		return parameterMap.keys();
	}

	/* 
	 * 
	 * @see javax.servlet.ServletRequestWrapper#getParameterValues(java.lang.String)
	 */
	public String[] getParameterValues(String name) {
		Object value = parameterMap.get(name);
		String[] valueArray = null;
		if(value instanceof String[]){
			valueArray = (String[]) value;
			return valueArray;
		}else{
			// A plain String is wrapped as a one-element array. An absent name gives null.
			return value == null ? null : new String[]{(String)value};
		}
	}

}
