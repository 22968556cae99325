/*
 * Wraps a server-side edit template in a div whose id ties it to the grid column that uses it.
 * doStartTag scans the "gridlevels" list on the enclosing GridLevelsContainerTag for columns whose
 * editCellServerTemplateId matches this tag's id. It builds the div id from the container id and
 * the level and column indexes, writes the opening div, and stores the id under "calendarId".
 * doEndTag writes the closing div under the same condition.
 */
package com.eltevan.leaf.ui.taglib.grid;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.LeafTag;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class GridServerTemplateTag extends LeafTag implements IPublished {

	public StringBuffer getCalendarId() {
		return calendarId;
	}

	public String getId() {
		return id;
	}

	public void setCalendarId(StringBuffer calendarId) {
		this.calendarId = calendarId;
	}

	public void setId(String id) {
		this.id = id;
	}

	private static final long serialVersionUID36 = 1L;
	// matched case-insensitively against each column's editCellServerTemplateId
	public String id;
	TagSupport container = null;
	public StringBuffer calendarId = new StringBuffer(); 

	public int doEndTag() throws JspException
	{
		StringBuffer result = new StringBuffer();;

		// Closes the div that doStartTag opened only when a column matched.
		if (container != null && calendarId.length() > 0)
			result.append("</div>");

		JspWriter out = pageContext.getOut();

		try
		{
			out.print(result.toString());
		}
		catch (IOException ex)
		{
			throw new JspException(ex);
		}

		return EVAL_BODY_INCLUDE;
	}

	public int doStartTag() throws JspException
	{
		// Both fields are reset because a reused handler would otherwise carry the previous tag's
		// match into this one.
		container = null;
		calendarId = new StringBuffer();
		StringBuffer result = new StringBuffer();
		
		container = (TagSupport)findAncestorWithClass(this, GridLevelsContainerTag.class);
		if (container != null)
		{
			List gridLevels=(List)container.getValue("gridlevels");;
			if (gridLevels!=null&&gridLevels.size()>0){
				for (int i=0;i<gridLevels.size();i++){
					GridLevelTag gridLevelTag= (GridLevelTag)gridLevels.get(i); 
					List gridColumns=gridLevelTag.getGridColumns();
					if (gridColumns!=null&&gridColumns.size()>0){
						for (int j=0;j<gridColumns.size();j++){
							GridColumnTag gridColumnTag= (GridColumnTag)gridLevelTag.getGridColumns().get(j); 
							if (id.equalsIgnoreCase(gridColumnTag.getEditCellServerTemplateId())){
								// A container id "grid1" with a match at level 1, column 3 gives
								// "grid1_EditTemplate_1_3"; break stops at the first match within
								// a level, but a match in a later level appends a further id to
								// the same buffer.
								calendarId.append( container.getId() + "_" + "EditTemplate_"+ i + "_" + j);
								break;
							}
						}
					} 			 
				}
				
				// "".endsWith(s) is true only for an empty s, so the opening div is written only
				// when some column matched.
				if (calendarId.toString()!=null&&!"".endsWith(calendarId.toString())){
					 result.append("<div id='").append(calendarId.toString()+"'>\n");
				}
			}
		}
	
		setValue("calendarId",calendarId);
		JspWriter out = pageContext.getOut();

		try
		{
			out.print(result.toString());
		}
		catch (IOException ex)
		{
			throw new JspException(ex);
		}

		return EVAL_BODY_INCLUDE;
	}


}
