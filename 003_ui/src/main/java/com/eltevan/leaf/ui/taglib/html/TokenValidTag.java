/*
 * Writes a hidden form input whose name is GlobalNames.TOKEN_KEY. Its value is a token read from
 * the page context by that key or, when none is found, a fresh one. The fresh token is an MD5
 * digest of the session id, the current time in milliseconds and 16 bytes from SecureRandom,
 * written as lowercase hex. doStartTag writes the input and then lets the body run.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.GlobalNames;
import com.eltevan.commons.IPublished;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

/**
 * 提供 Token验证
 */
@SuppressWarnings("serial")
public class TokenValidTag extends TagSupport implements IPublished{
	
	
	public int doStartTag() throws JspException {
		StringBuffer sb = new StringBuffer();
		//首先从property中取出key
		String token = TagUtil.getPropertyValue(pageContext, GlobalNames.TOKEN_KEY);
		// "".endsWith(token) is true only when token is empty, so a null or empty value falls
		// through to generating a new token.
		if(token==null||"".endsWith(token)){
			token = generateTokenByStruts(pageContext);
		}
		// ResponseUtils.filter escapes HTML special characters, so the token cannot break out of
		// the single-quoted value attribute.
		sb.append("<input name='").append(GlobalNames.TOKEN_KEY).append("' type='hidden' value='").append(ResponseUtils.filter(token)).append("' >");
		ResponseUtils.write(pageContext, sb.toString());
		return EVAL_BODY_INCLUDE;
	}
	
	/**
     * 采用struts生成token
     */
    protected String generateTokenByStruts(PageContext pageContext) {
        HttpSession session = pageContext.getSession();

        try {
            byte id[] = session.getId().getBytes();
            byte now[] =
                new Long(System.currentTimeMillis()).toString().getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(id);
            md.update(now);
            // unpredictable input so the token cannot be guessed from session id and time
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            md.update(salt);
            // MD5 produces 16 bytes, so the loop below builds a 32-character token.
            byte[] tt = md.digest();
            String newToken="";
            for(int i=0;i<tt.length;i++){
            	// two hex digits per byte
            	int d = (0xFF & tt[i]) | 0xFFFFFF00;
            	// Setting the upper bits makes toHexString return exactly 8 digits, and
            	// substring(6) keeps the last two. Example: byte 0x0A gives ffffff0a, which
            	// becomes 0a.
            	newToken = newToken+Integer.toHexString(d).substring(6);
            }
            return newToken;
        } catch (IllegalStateException e) {
            return (null);
        } catch (NoSuchAlgorithmException e) {
            return (null);
        }
    }

}
