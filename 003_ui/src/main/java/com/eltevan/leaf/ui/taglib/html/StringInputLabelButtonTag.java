/*
 * Renders a labelled text input followed by a button, inside a table cell that spans colspan
 * columns. When disable is "true", doStartTag resolves the value and writes the label, a hidden
 * field and plain text, then returns. Otherwise it writes the label cell and an opening div, the
 * parent rendering runs, and getElementClose ends the element and adds the button and closing
 * tags. doEndTag clears value, so a reused instance looks the value up again.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.StringHelper;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.html.BaseInputTag;
import org.apache.struts.util.ResponseUtils;

/**
 *
 * Text input tag with a label cell and a trailing button.
 *
 */
public class StringInputLabelButtonTag extends StringInputTag implements IPublished
{
	private static final long serialVersionUID24 = 3648889023520358136L;

	protected String required;
	protected String label;
	/**
	 * Written as the colspan of the second cell; a red asterisk is added before the label only
	 * when required equals "true", ignoring case.
	 */
	protected String colspan = "1";
	protected String onRbuttonclick;
	/**
	 * Parsed as an integer in getElementClose, so it must be numeric; "15" gives style
	 * "width:15%".
	 */
	protected String buttonwidthpercent = "15";
	protected String buttonText;
	//如果设置了不见文本框而只有文本，就要加此项
	protected String disable = "false";
	
	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getColspan() {
		return colspan;
	}

	public void setColspan(String colspan) {
		this.colspan = colspan;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public StringInputLabelButtonTag() {
		super();
	}

	public int doStartTag() throws JspException {		 		
		
		// Look up the requested property value
    	if (value == null) {
            // The value comes from the bean property only when no value attribute was set, and
            // password fields get one only when redisplay is on; a missing result becomes "".
            if (redisplay || !("password".equals(type))) {
                Object result =
                    TagUtil.lookup(BaseInputTag.messages, pageContext, name, property, null);
                if (result == null) {
                    value = "";
                } else {
                    value = result.toString();
                }
            }
        }

		// Guarantees a non-null value for both branches, including a password field with redisplay
		// off.
		if(value == null)
			value = "";
		
		if ("true".equalsIgnoreCase(disable)) {
			StringBuffer results = new StringBuffer();

			results.append("<td>");
			if("true".equalsIgnoreCase(required)){
				results.append("<font color='#FF0000'>*</font>");
			}
			results.append(label);
			results.append("</td><td colspan=\"");
			results.append(colspan);
			results.append("\">");
			results.append("<input type = 'hidden' name='");
			results.append(property);
			results.append("' value=\"");			
			
    		// The value is escaped with ResponseUtils.filter before it goes into both the hidden
    		// field's quoted value and the visible label text.
    		if (this.value != null) {
    			value = ResponseUtils.filter(this.value);    			
    		}else if (redisplay || !("password".equals(type))) {
                Object result = TagUtil.lookup(BaseInputTag.messages, pageContext, name, property, null);
                if (result == null) {
                    value = "";
                } else {
                    value = ResponseUtils.filter(result.toString());
                }
            }
            results.append(value);    		
    		results.append("\" />");
    		results.append("<label>");
    		results.append(value);
    		results.append("</label>");
    		ResponseUtils.write(pageContext, results.toString());
    		// No input element is rendered in this branch, so the property is submitted only
    		// through the hidden field.
    		return EVAL_BODY_INCLUDE;
		} else {
			StringBuffer results = new StringBuffer("<td>");
			if("true".equalsIgnoreCase(required)){
				results.append("<font color='#FF0000'>*</font>");
			}
			results.append("<nobr>");
			results.append(label);
			results.append("</nobr>");

			results.append("</td><td nowrap colspan=\"");
			results.append(colspan);
			results.append("\">");
			results.append("<div>");

			ResponseUtils.write(pageContext, results.toString());

			// Called after the label cell and the opening div are written, so the parent's output
			// falls inside the div.
			super.doStartTag();

			return EVAL_BODY_INCLUDE;
		}
	}  
	  
	  /**
	   * Builds the tail of the input element: a title when the shown value is not empty, then id,
	   * label, required and mask, then a class that depends on read-only state and the width
	   * style. It then closes the tag and appends the button and the closing div and cell opened
	   * in doStartTag.
	   */
	  protected String getElementClose() {
		  	
		  	StringBuffer results = new StringBuffer();
		  	
		  	int width = Integer.parseInt(this.buttonwidthpercent);
		  	
		  	if (this.getStringInputValue() == null || "".equalsIgnoreCase(this.getStringInputValue())){
		  	}else {
		  		results.append(" title=\"");
		  		// With a "percent" mask the title shows the raw value converted by
		  		// StringHelper.decimalToPercent and escaped, not the displayed input value.
		  		if ("percent".equals(this.mask)) {
		  			results.append(ResponseUtils.filter(StringHelper.decimalToPercent(this.value)));
		  		} else {
		  			results.append(this.getStringInputValue());
		  		}	
		  		results.append("\"");
		  	}
		  	
		  	if (this.id != null) {
		  		results.append(" id=\"").append(this.id).append("\"");
		  	}
		  	          
	   	    if (this.label != null) {
	   	    	results.append(" label=\"").append(this.label).append("\"");
	   	    }
	   	    	        
	        if (this.required != null) {
	        	results.append(" required=\"");
		    	results.append(this.required); 		    	 
		    	results.append("\"");
	        }
	        
	        if (this.mask != null) {
		    	results.append(" mask=\"");
		    	results.append(this.mask); 		    	 
		    	results.append("\"");
	        }	   
	        
	        if ("date".equals(this.mask)) {
	            results.append(" style=\"ime-mode:disabled\"");
	        }
	        
	        if(getReadonly()){
	        	results.append(" class=\"textReadonly\"");
	 	    }else {
	 	    	results.append(" class=\"text\"");
	 	   }
		    
	        results.append(new StringBuffer(" style=\"").append("width:").append(width).append("%\"").toString());
			results.append(">");	
			
			results.append(" <input type=\"button\" class='colorButtonText' ");
			
							
			// The button gets an onclick handler only when onRbuttonclick is non-empty, and its
			// label falls back to "..." when buttonText is null.
			if (this.onRbuttonclick != null && onRbuttonclick.length() > 0) {
				results.append(new StringBuffer(" onclick=\"").append(this.onRbuttonclick).append("\"").toString());
			}
			
			results.append(" value=\"");
			
			if (buttonText != null) {
				results.append(buttonText);
			}else {
				results.append("...");
			}
			
			results.append("\">");
			
			results.append("</div></td>");		
		  
		    return results.toString();
		}

	public int doEndTag() throws JspException {
		super.doEndTag();
		// value is cleared after release so that the next use of this instance does not skip the
		// property lookup in doStartTag, which only runs while value is null.
		release();
		this.value = null;
		return EVAL_PAGE;
	}

	/**
	 * @return Returns the required.
	 */
	public String getRequired() {
		return required;
	}

	/**
	 * @param required
	 *            The required to set.
	 */
	public void setRequired(String required) {
		this.required = required;
	}

	public String getButtonwidthpercent() {
		return buttonwidthpercent;
	}

	public void setButtonwidthpercent(String buttonwidthpercent) {
		this.buttonwidthpercent = buttonwidthpercent;
	}

	public String getDisable() {
		return disable;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}

	public String getOnRbuttonclick() {
		return onRbuttonclick;
	}

	public void setOnRbuttonclick(String rbuttonclick) {
		onRbuttonclick = rbuttonclick;
	}
}
