/*
 * Builds script snippets that register keyboard shortcuts with the page object UI_shortcutKEY_OBJ.
 * shortcutScript and buildScript choose which registration function to call. buildShortcutScript
 * then turns the bracketed letter of a label into a key code and wraps the call in a script
 * element.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.leaf.web.util.LeafTagUtils;

import javax.servlet.jsp.PageContext;

/**
 * processor for IQlink shortcutkey.
 */
public class ShortcutKeyScripts {
	
	/**
	 * 快捷方式
	 */
	public static final int SHORTCUT_KEY = 0;
	/**
	 * 常用查询快捷键
	 */
	public static final int COMMON_QUERY_KEY = 1;
	
	//常量
	private static final String SHORTCUT_FUNCTION = "UI_shortcutKEY_OBJ.addShortcutkey2body";
	private static final String COMMON_QUERY_FUNCTION = "UI_shortcutKEY_OBJ.addCommonQueryShortcutkey2body";
	
	
	/**
	 * 功能:添加快捷键
	 * 
	 * @param shortcutKEY 快捷方式 
	 * @param buttonAction javascript脚本
	 * @return 快捷方式的脚本
	 */
	public static String shortcutScript(String shortcutKEY, String buttonAction) {
		return buildScript(shortcutKEY, buttonAction, SHORTCUT_KEY);
	}	
	
	public static String buildScript(String shortcutKEY, String buttonAction, int kind) {	
		// Negative kinds fall back to SHORTCUT_KEY, and kinds other than 0 and 1 match no case, so
		// they return an empty string.
		kind = kind < 0 ? SHORTCUT_KEY : kind;
		String script = "";
		switch (kind) {
			case SHORTCUT_KEY:
				script = buildShortcutScript(shortcutKEY, buttonAction, SHORTCUT_FUNCTION);
				break;

			case COMMON_QUERY_KEY:
				script = buildShortcutScript(shortcutKEY, buttonAction, COMMON_QUERY_FUNCTION);
				break;
		}
		return script;
	}
	private static String buildShortcutScript(String shortcutKEY, String buttonAction, String functionName) {
		// A label without '[' gives no script, and a '[' as the last character makes charAt throw
		// StringIndexOutOfBoundsException.
		if(shortcutKEY != null && -1 != shortcutKEY.indexOf("[")) {
			//得到快捷键
			StringBuffer buffer = new StringBuffer();
			buffer.append("<script language=\"javascript\">\n");
			buffer.append(functionName);
			buffer.append("('");
			// Adding 0 widens the char to int, so its code is written instead of the letter; for
			// example, "Save[S]" yields 83.
			buffer.append(shortcutKEY.charAt(shortcutKEY.indexOf("[") + 1) + 0);
			buffer.append("',\"");
			buffer.append(buttonAction);
			buffer.append("\");");
			buffer.append("\n</script>");
			return buffer.toString();
		}else
			return "";
		
	}
	
	/**
	 * 增加窗体之间快捷切换和显示/隐藏功能菜单的快捷方式响应脚本 
	 * 如：Q键(81)切换窗体，M键(77)显示/隐藏功能菜单
	 * @return 快捷方式的脚本
	 */
	 
	public static Object frameSwitchScript(){	
 		// Declared as Object but builds a String. The emitted switchBar starts with displayBar
 		// true, so the first press collapses the parent frameset's first column from 205 to 0, the
 		// next press restores it, and each press swaps the arrow image.
 		StringBuffer sb = new StringBuffer("<script language=\"javascript\">\n");		
 		sb.append("function changeFrame(){parent.tree.focus();}\n");
 		sb.append("var displayBar=true;\n");
 		sb.append("function switchBar() {\n");
 		sb.append("if (displayBar){\n");
 		sb.append("parent.frame.cols=\"0,6,*,6\";\n");
 		sb.append("displayBar=false;\n");
 		sb.append("parent.center.ImgArrow.src=\"images/turnright.gif\";\n");
 		sb.append("}else{\n");
 		sb.append("parent.frame.cols=\"205,6,*,6\";\n");
 		sb.append("displayBar=true;\n");
 		sb.append("parent.center.ImgArrow.src=\"images/turnleft.gif\";\n");
 		sb.append("}\n");    		
 		sb.append("}\n");     		
 		sb.append("UI_shortcutKEY_OBJ.addShortcutkey2body(\"81\",\"changeFrame()\",'2');\n");     		
 		sb.append("UI_shortcutKEY_OBJ.addShortcutkey2body(\"77\",\"switchBar()\",'0');\n");     		
 		sb.append("</script>\n");
 		return sb.toString();   		
	 }	
    	
     public static String includeScripts(PageContext pageContext) {
     	StringBuffer buf = new StringBuffer();
		// Both includes are appended to one buffer in this order and returned as a single string.
		LeafTagUtils.outputJsFile(buf, pageContext, "/js/prototype.js");
		LeafTagUtils.outputJsFile(buf, pageContext, "/js/shortcutkey.js");
		return buf.toString();

    }      
    
	protected String keyCodeHandler(String shortcutKEY,String buttonAction){
		StringBuffer buf = new StringBuffer("");
		// Emits an inline test that runs buttonAction when window.event.keyCode equals the code
		// derived as in buildShortcutScript; a label with no '[' gives an empty string.
		if(shortcutKEY!=null&&-1!=shortcutKEY.indexOf("[")){
			buf.append("if(window.event.keyCode == ");
			buf.append(shortcutKEY.charAt(shortcutKEY.indexOf("[") + 1) + 0);
			buf.append(")");
			buf.append(buttonAction);
			buf.append(";\n");
		}
		return buf.toString();
	}
}
