/*
 * Renders an ID-card number input limited to 18 characters with the card mask. Its onblur handler
 * calls checkMaskCard with the names of the birth and sex fields and the code values for female
 * and male. When codeName is set, doStartTag reads that code list through CodeListUtil and
 * flattens it into "label,key" entries joined by semicolons. The female value comes from the entry
 * whose label starts with 女, and the male value from the others. getElementClose adds a title
 * carrying the current value, then the id and the mask attribute.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.CodeListUtil;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;

import org.apache.struts.util.ResponseUtils;

/**
 * 该类主要是为身份证信息填写服务的，onBlur中自动生成生日和性别，性别选项值根据codeName取得
 */
public class CardIDTag extends StringInputWithLabelTag implements IPublished{
	private static final long serialVersionUID10 = -2756868153590529926L;
	
	protected String birthname;
	protected String sexname;
	protected String codeName;

	public int doEndTag() throws JspException{
	    super.doEndTag();
        return EVAL_PAGE;
    }
	
    public int doStartTag() throws JspException{
   
		this.setMaxlength("18");
	    this.setMask("card");
	    // Both stay empty when codeName is unset or no code list is found, so the handler then
	    // receives two empty strings.
	    String maleValue="", femaleValue="";
		{ // 获取选项的真实值
		    if (codeName != null && !"".equals(codeName)) {
		        String optionValueStr = buildCodeString();
		        String[] array = optionValueStr.split(";");
		        for(int i=0; i<array.length; i++){
		        	// An empty entry, which happens when the code list is empty, is skipped.
		        	if (array[i].length() == 0) {
		        		continue;
		        	}
		        	// Only the first character is tested and the value is taken from the third
		        	// character on, so a one-character label is assumed; "女,2" sets femaleValue to
		        	// 2, "男,1" sets maleValue to 1, and when several entries are not 女 the last
		        	// one wins.
		        	String temp = array[i].subSequence(0,1).toString();
		        	if("女".equals(temp)){
		        		femaleValue = array[i].subSequence(2,array[i].length()).toString();
		        	}else{
		        		maleValue = array[i].subSequence(2,array[i].length()).toString();
		        	}
		        }
		    }
		}
		this.setOnblur("checkMaskCard(this,'" + birthname +"','"+sexname+"','"+maleValue+"','"+femaleValue+"')");
        super.doStartTag();
        return EVAL_BODY_INCLUDE;
    }

    /**
	 * @return 返回 birthname。
	 */
	public String getBirthname() {
		return birthname;
	}
	/**
     * 构建选项值字符串
     */
    private String buildCodeString() {
        // Entries follow the map's iteration order, with a semicolon only between them; {1=男, 2=女}
        // gives "男,1;女,2", and a null map gives an empty string.
        String title = null;
        String codeStr = "";
        Map codes = CodeListUtil.getBizCode(pageContext.getServletContext(), codeName);
        if (codes == null) {
            return codeStr;
        }
        Iterator iter = codes.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            codeStr += (String) entry.getValue() + ","
                    + (String) entry.getKey();
            // 展示options串
            if (iter.hasNext()) {
                codeStr += ";";
            }
        }
        return codeStr;
    }
    
	protected String getElementClose(){
		StringBuffer sb=new StringBuffer();
		// The title is added only when the current value is non-empty, so an unfilled input gets
		// no title attribute.
		if(this.getStringInputValue()!=null && !"".equalsIgnoreCase(this.getStringInputValue())){
			sb.append(" title=\"");
			sb.append(this.getStringInputValue());
			sb.append("\"");
		}
		if (id != null) {
	         sb.append(" id=\"").append(id).append("\" ");
	      }
		sb.append("mask=\"card\"/>");
		return sb.toString();
	}
	
	/**
	 * Gets mask code
	 */
	public String getMask(){
		return this.mask;
	}

	
    /**
     * @return 返回 sexname。
     */
    public String getSexname() {
        return sexname;
    }
	
	/**
     * 取得输入框的值：value经过过滤，否则从缓存中按property取值
     */
    public String getStringInputValue() {
    	 if (value != null) {
    		return ResponseUtils.filter(value);
		}
        if (!redisplay && "password".equals(StringInputTag.type)) {
        	return "";
        }
        return TagUtil.getPropertyValue(pageContext, property);
    }
	
	public void release(){
        super.release();
    }
	
	/**
	 * @param birthname
	 *            要设置的 birthname。
	 */
	public void setBirthname(String birthname) {
		this.birthname = birthname;
	}
	
    /**
     * Sets mask code
     */
    public void setMask(String mask){
    	this.mask = mask;
    }

	/**
	 * @param sexname
	 *            要设置的 sexname。
	 */
	public void setSexname(String sexname) {
		this.sexname = sexname;
	}

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

}
