/*
 * Writes the opening of a script block that points the webFXTreeConfig icon settings at images
 * under the application's /images/xp/ folder, plus the closing tag for that block. Callers print
 * outputHead, then their own tree script, then ouputTail. The page must already define
 * webFXTreeConfig before this script runs.
 */
package com.eltevan.leaf.ui.taglib.html;

import com.eltevan.commons.IPublished;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class BaseTreeTagUtil implements IPublished{
	public static void outputHead(JspWriter out,PageContext pageContext) throws IOException {
		StringBuffer script = new StringBuffer();
		// With context path "/app", the root icon becomes "/app/images/xp/folder.png".
		String path = TagUtil.getContextPath(pageContext);
		script.append("<script type=\"text/javascript\">");
		script.append("webFXTreeConfig.rootIcon\t\t= \"").append(path).append("/images/xp/folder.png\";");
		script.append("webFXTreeConfig.openRootIcon\t\t= \"").append(path).append("/images/xp/openfolder.png\";");
		script.append("webFXTreeConfig.folderIcon\t\t= \"").append(path).append("/images/xp/folder.png\";");
		script.append("webFXTreeConfig.openFolderIcon\t\t= \"").append(path).append("/images/xp/openfolder.png\";");
		script.append("webFXTreeConfig.fileIcon\t\t= \"").append(path).append("/images/xp/file.png\";");
		script.append("webFXTreeConfig.lMinusIcon\t\t= \"").append(path).append("/images/xp/Lminus.png\";");
		script.append("webFXTreeConfig.lPlusIcon\t\t= \"").append(path).append("/images/xp/Lplus.png\";");
		script.append("webFXTreeConfig.tMinusIcon\t\t= \"").append(path).append("/images/xp/Tminus.png\";");
		script.append("webFXTreeConfig.tPlusIcon\t\t= \"").append(path).append("/images/xp/Tplus.png\";");
		script.append("webFXTreeConfig.iIcon\t\t= \"").append(path).append("/images/xp/I.png\";");
		script.append("webFXTreeConfig.lIcon\t\t= \"").append(path).append("/images/xp/L.png\";");
		script.append("webFXTreeConfig.tIcon\t\t= \"").append(path).append("/images/xp/T.png\";");
		script.append("webFXTreeConfig.blankIcon\t\t= \"").append(path).append("/images/xp/blank.png\";");
		// The script tag is left open here; ouputTail closes it.
		out.print(script.toString());
	}


	public static void ouputTail(JspWriter out) throws IOException {
		out.print("</script>");
	}
	
	
	/**
	 * Protected, so the class is used through its static methods.
	 */
	protected BaseTreeTagUtil() {
	}
}
