/*
 * Records each subtab element of a page as a snapshot bean in a list kept on the nearest enclosing
 * TabStripTagEX tag. The shared list is stored on that ancestor under the key "subtab" through
 * TagSupport.setValue. It is created by whichever subtab starts first and appended to by every
 * later one. Because entries are added at start-tag time and bodies are included, nested subtabs
 * land after their parent in document order. For example, A holding B, followed by C, gives [A, B,
 * C]. The many string attributes are only stored here and exposed as bean properties so they can
 * be copied.
 */
package com.eltevan.leaf.ui.taglib.tabstrip;

import com.eltevan.commons.IPublished;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;

public class SubTabTag extends TagSupport implements IPublished
{
	private static final long serialVersionUID = 6379155191718527243L;

	/**
	 * Attribute values as written on the tag, held as raw strings with no parsing, defaults or
	 * checks. Each has a matching getter and setter, which is what lets BeanUtils.copyProperties
	 * carry it over to the snapshot.
	 */
	private String	childSelectedLookCssClass;
	private String	childSelectedLookImageHeight;
	private String	childSelectedLookImageWidth;
	private String	childSelectedLookLabelPaddingBottom;
	private String	childSelectedLookLabelPaddingLeft;
	private String	childSelectedLookLabelPaddingRight;
	private String	childSelectedLookLabelPaddingTop;
	private String	childSelectedLookLeftIconHeight;
	private String	childSelectedLookLeftIconWidth;
	private String	childSelectedLookRightIconHeight;
	private String	childSelectedLookRightIconWidth;
	private String	clientSideCommand;
	private String	defaultSubItemLookId;
	private String	defaultSubItemSelectedLookId;
	private String	disabledLookCssClass;
	private String	disabledLookId;
	private String	disabledLookImageHeight;
	private String	disabledLookImageWidth;
	private String	disabledLookLabelPaddingBottom;
	private String	disabledLookLabelPaddingLeft;
	private String	disabledLookLabelPaddingRight;
	private String	disabledLookLabelPaddingTop;
	private String	disabledLookLeftIconHeight;
	private String	disabledLookLeftIconWidth;
	private String	disabledLookLookId;
	private String	disabledLookPaddingLeft;
	private String	disabledLookRightIconHeight;
	private String	disabledLookRightIconWidth;
	private String	enabled;
	private String	id;
	private String	keyboardShortCut;
	private String	lookCssClass;
	private String	lookHoverCssClass;
	private String	lookImageHeight;
	private String	lookImageWidth;
	private String	lookLabelPaddingBottom;
	private String	lookLabelPaddingLeft;
	private String	lookLabelPaddingRight;
	private String	lookLabelPaddingTop;
	private String	lookLeftIconHeight;
	private String	lookLeftIconUrl;
	private String	lookLeftIconWidth;
	private String	lookLookId;
	private String	lookRightIconHeight;
	private String	lookRightIconWidth;
	private String	navigateUrl;
	private String	postBackId;
	private String	selectedLookCssClass;
	private String	selectedLookId;
	private String	selectedLookImageHeight;
	private String	selectedLookImageWidth;
	private String	selectedLookLabelPaddingBottom;
	private String	selectedLookLabelPaddingLeft;
	private String	selectedLookLabelPaddingRight;
	private String	selectedLookLabelPaddingTop;
	private String	selectedLookLeftIconHeight;
	private String	selectedLookLeftIconUrl;
	private String	selectedLookLeftIconWidth;
	private String	selectedLookLookId;
	private String	selectedLookRightIconHeight;
	private String	selectedLookRightIconWidth;
	private String	subGroupCssClass;
	private String	subGroupTabSpacing;
	private String	text;
	private String	topTabLookId;
	private String	value;

	/**
	 * Set only through its setter; doStartTag neither reads nor assigns it, so the snapshot gets
	 * whatever value was last set, 0 if never set.
	 */
	private int nodeLevel;
	/**
	 * Like nodeLevel, filled only through setList and copied as a reference into the snapshot.
	 */
	private List list;
	/**
	 * Points at the list kept on the ancestor tab strip once doStartTag has run, so every snapshot
	 * shares one list.
	 */
	private List subTab;
	/**
	 * The nearest ancestor that is a TabStripTagEX or a subclass, looked up again on each
	 * doStartTag call.
	 */
	private TagSupport tabStripTag;

	/**
	 * Registers a copy of this tag in the "subtab" list of the enclosing TabStrip tag.
	 */
	@SuppressWarnings("unchecked")
	public int doStartTag () throws JspException
	{
		// findAncestorWithClass walks up the parent chain, so a subtab nested inside another
		// subtab still reaches the same tab strip.
		tabStripTag = (TagSupport) TagSupport.findAncestorWithClass (this, TabStripTagEX.class);
		// A subtab with no tab strip anywhere above it fails the page here, before any list is
		// touched.
		if (tabStripTag == null)
			throw new JspException("subtab标签必须嵌套在TabStrip标签中使用！");

		// The list is shared state on the ancestor's own value map. The first subtab to start
		// creates and publishes it, and later ones reuse it.
		subTab = (List)tabStripTag.getValue("subtab");
		if (subTab == null )
		{
			subTab = new ArrayList();
			// Publishing right away means sibling and nested subtabs processed later in the same
			// tab strip find the same list instead of making their own.
			tabStripTag.setValue("subtab",subTab);
		}
		
		// A separate instance is stored so the recorded values stay fixed even if the container
		// reuses this handler with different attributes for another subtab.
		SubTabTag subTabTag = new SubTabTag();
		try
        {
	        // Copies every readable and writable bean property from this handler to the snapshot.
	        // Because subTab was assigned just above, the copy holds a reference to the same
	        // shared list, not a new one.
	        BeanUtils.copyProperties(subTabTag,this);
        }
        catch (Exception e)
        {
	        // Reflection failures during the copy surface as a JspException wrapping the cause,
	        // and nothing is added to the list.
	        throw new JspException(e);
        }
        // Entries accumulate in start-tag order, so the list order is the order the subtab tags
        // open in the page.
        subTab.add(subTabTag);
		// The body is evaluated into the page output, so any nested subtab tags inside it run
		// their own doStartTag and append after this one.
		return EVAL_BODY_INCLUDE;
	}
	
	public String getChildSelectedLookCssClass()
	{
		return childSelectedLookCssClass;
	}
	
	public String getChildSelectedLookImageHeight()
	{
		return childSelectedLookImageHeight;
	}
	
	public String getChildSelectedLookImageWidth()
	{
		return childSelectedLookImageWidth;
	}
	
	public String getChildSelectedLookLabelPaddingBottom()
	{
		return childSelectedLookLabelPaddingBottom;
	}
	
	public String getChildSelectedLookLabelPaddingLeft()
	{
		return childSelectedLookLabelPaddingLeft;
	}
	
	public String getChildSelectedLookLabelPaddingRight()
	{
		return childSelectedLookLabelPaddingRight;
	}

	public String getChildSelectedLookLabelPaddingTop()
	{
		return childSelectedLookLabelPaddingTop;
	}

	public String getChildSelectedLookLeftIconHeight()
	{
		return childSelectedLookLeftIconHeight;
	}

	public String getChildSelectedLookLeftIconWidth()
	{
		return childSelectedLookLeftIconWidth;
	}

	public String getChildSelectedLookRightIconHeight()
	{
		return childSelectedLookRightIconHeight;
	}

	public String getChildSelectedLookRightIconWidth()
	{
		return childSelectedLookRightIconWidth;
	}

	public String getClientSideCommand()
	{
		return clientSideCommand;
	}

	public String getDefaultSubItemLookId()
	{
		return defaultSubItemLookId;
	}

	public String getDefaultSubItemSelectedLookId()
	{
		return defaultSubItemSelectedLookId;
	}

	public String getDisabledLookCssClass()
	{
		return disabledLookCssClass;
	}

	public String getDisabledLookId()
	{
		return disabledLookId;
	}

	public String getDisabledLookImageHeight()
	{
		return disabledLookImageHeight;
	}

	public String getDisabledLookImageWidth()
	{
		return disabledLookImageWidth;
	}

	public String getDisabledLookLabelPaddingBottom()
	{
		return disabledLookLabelPaddingBottom;
	}

	/**
	 * Reads the same field as getDisabledLookLabelPaddingLeft. Either property name returns the
	 * one stored value.
	 */
	public String getDisabledLooklAbelPaddingLeft()
	{
		return disabledLookLabelPaddingLeft;
	}

	/**
	 * Shares its field with the getDisabledLooklAbelPaddingLeft spelling.
	 */
	public String getDisabledLookLabelPaddingLeft()
	{
		return disabledLookLabelPaddingLeft;
	}

	public String getDisabledLookLabelPaddingRight()
	{
		return disabledLookLabelPaddingRight;
	}

	public String getDisabledLookLabelPaddingTop()
	{
		return disabledLookLabelPaddingTop;
	}

	public String getDisabledLookLeftIconHeight()
	{
		return disabledLookLeftIconHeight;
	}

	public String getDisabledLookLeftIconWidth()
	{
		return disabledLookLeftIconWidth;
	}

	public String getDisabledLookLookId()
	{
		return disabledLookLookId;
	}

	/**
	 * Backed by its own field, separate from disabledLookLabelPaddingLeft.
	 */
	public String getDisabledLookPaddingLeft()
	{
		return disabledLookPaddingLeft;
	}

	public String getDisabledLookRightIconHeight()
	{
		return disabledLookRightIconHeight;
	}

	public String getDisabledLookRightIconWidth()
	{
		return disabledLookRightIconWidth;
	}

	public String getEnabled()
	{
		return enabled;
	}

	/**
	 * Returns this class's own id field, which hides the protected id declared in TagSupport, so
	 * only setId here feeds it.
	 */
	public String getId()
	{
		return id;
	}

	public String getKeyboardShortCut()
	{
		return keyboardShortCut;
	}
	
	/**
	 * Exposed as a bean property, so BeanUtils copies this reference unchanged into the snapshot.
	 */
	public List getList()
	{
		return list;
	}
	
	public String getLookCssClass()
	{
		return lookCssClass;
	}
	
	public String getLookHoverCssClass()
	{
		return lookHoverCssClass;
	}
	
	public String getLookImageHeight()
	{
		return lookImageHeight;
	}
	
	public String getLookImageWidth()
	{
		return lookImageWidth;
	}
	
	public String getLookLabelPaddingBottom()
	{
		return lookLabelPaddingBottom;
	}
	
	public String getLookLabelPaddingLeft()
	{
		return lookLabelPaddingLeft;
	}
	
	public String getLookLabelPaddingRight()
	{
		return lookLabelPaddingRight;
	}
	
	public String getLookLabelPaddingTop()
	{
		return lookLabelPaddingTop;
	}
	
	public String getLookLeftIconHeight()
	{
		return lookLeftIconHeight;
	}
	
	public String getLookLeftIconUrl()
	{
		return lookLeftIconUrl;
	}
	
	public String getLookLeftIconWidth()
	{
		return lookLeftIconWidth;
	}
	
	public String getLookLookId()
	{
		return lookLookId;
	}
	
	public String getLookRightIconHeight()
	{
		return lookRightIconHeight;
	}
	
	public String getLookRightIconWidth()
	{
		return lookRightIconWidth;
	}
	
	public String getNavigateUrl()
	{
		return navigateUrl;
	}
	
	/**
	 * Primitive int property. The snapshot receives the same number, 0 unless setNodeLevel was
	 * called.
	 */
	public int getNodeLevel()
	{
		return nodeLevel;
	}
	
	public String getPostBackId()
	{
		return postBackId;
	}

	public String getSelectedLookCssClass()
	{
		return selectedLookCssClass;
	}
	
	public String getSelectedLookId()
	{
		return selectedLookId;
	}
	
	public String getSelectedLookImageHeight()
	{
		return selectedLookImageHeight;
	}
	
	public String getSelectedLookImageWidth()
	{
		return selectedLookImageWidth;
	}
	
	public String getSelectedLookLabelPaddingBottom()
	{
		return selectedLookLabelPaddingBottom;
	}
	
	public String getSelectedLookLabelPaddingLeft()
	{
		return selectedLookLabelPaddingLeft;
	}
	
	public String getSelectedLookLabelPaddingRight()
	{
		return selectedLookLabelPaddingRight;
	}
	
	public String getSelectedLookLabelPaddingTop()
	{
		return selectedLookLabelPaddingTop;
	}
	
	public String getSelectedLookLeftIconHeight()
	{
		return selectedLookLeftIconHeight;
	}
	
	public String getSelectedLookLeftIconUrl()
	{
		return selectedLookLeftIconUrl;
	}
	
	public String getSelectedLookLeftIconWidth()
	{
		return selectedLookLeftIconWidth;
	}
	
	public String getSelectedLookLookId()
	{
		return selectedLookLookId;
	}
	
	public String getSelectedLookRightIconHeight()
	{
		return selectedLookRightIconHeight;
	}
	
	public String getSelectedLookRightIconWidth()
	{
		return selectedLookRightIconWidth;
	}
	
	public String getSubGroupCssClass()
	{
		return subGroupCssClass;
	}
	
	public String getSubGroupTabSpacing()
	{
		return subGroupTabSpacing;
	}
	
	/**
	 * On a stored snapshot this returns the whole shared list the snapshot sits in, including
	 * itself and its siblings.
	 */
	public List getSubTab()
	{
		return subTab;
	}
	
	public String getText()
	{
		return text;
	}
	
	public String getTopTabLookId()
	{
		return topTabLookId;
	}
	
	/**
	 * Bean getter for the value attribute, separate from TagSupport's getValue(String) lookup that
	 * doStartTag uses for the shared list.
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Only delegates to TagSupport.release; the fields declared in this class are not cleared
	 * here.
	 */
	public void release ()
	 {
	 	super.release ();
	 }

	public void setChildSelectedLookCssClass( String childSelectedLookCssClass)
	{
		this.childSelectedLookCssClass = childSelectedLookCssClass;
	}

	public void setChildSelectedLookImageHeight( String childSelectedLookImageHeight)
	{
		this.childSelectedLookImageHeight = childSelectedLookImageHeight;
	}

	public void setChildSelectedLookImageWidth( String childSelectedLookImageWidth)
	{
		this.childSelectedLookImageWidth = childSelectedLookImageWidth;
	}

	public void setChildSelectedLookLabelPaddingBottom( String childSelectedLookLabelPaddingBottom)
	{
		this.childSelectedLookLabelPaddingBottom = childSelectedLookLabelPaddingBottom;
	}

	public void setChildSelectedLookLabelPaddingLeft( String childSelectedLookLabelPaddingLeft)
	{
		this.childSelectedLookLabelPaddingLeft = childSelectedLookLabelPaddingLeft;
	}

	public void setChildSelectedLookLabelPaddingRight( String childSelectedLookLabelPaddingRight)
	{
		this.childSelectedLookLabelPaddingRight = childSelectedLookLabelPaddingRight;
	}
	
	public void setChildSelectedLookLabelPaddingTop( String childSelectedLookLabelPaddingTop)
	{
		this.childSelectedLookLabelPaddingTop = childSelectedLookLabelPaddingTop;
	}

	public void setChildSelectedLookLeftIconHeight( String childSelectedLookLeftIconHeight)
	{
		this.childSelectedLookLeftIconHeight = childSelectedLookLeftIconHeight;
	}

	public void setChildSelectedLookLeftIconWidth( String childSelectedLookLeftIconWidth)
	{
		this.childSelectedLookLeftIconWidth = childSelectedLookLeftIconWidth;
	}

	public void setChildSelectedLookRightIconHeight( String childSelectedLookRightIconHeight)
	{
		this.childSelectedLookRightIconHeight = childSelectedLookRightIconHeight;
	}

	public void setChildSelectedLookRightIconWidth( String childSelectedLookRightIconWidth)
	{
		this.childSelectedLookRightIconWidth = childSelectedLookRightIconWidth;
	}

	public void setClientSideCommand( String clientSideCommand)
	{
		this.clientSideCommand = clientSideCommand;
	}

	public void setDefaultSubItemLookId( String defaultSubItemLookId)
	{
		this.defaultSubItemLookId = defaultSubItemLookId;
	}

	public void setDefaultSubItemSelectedLookId( String defaultSubItemSelectedLookId)
	{
		this.defaultSubItemSelectedLookId = defaultSubItemSelectedLookId;
	}

	public void setDisabledLookCssClass( String disabledLookCssClass)
	{
		this.disabledLookCssClass = disabledLookCssClass;
	}

	public void setDisabledLookId( String disabledLookId)
	{
		this.disabledLookId = disabledLookId;
	}

	public void setDisabledLookImageHeight( String disabledLookImageHeight)
	{
		this.disabledLookImageHeight = disabledLookImageHeight;
	}

	public void setDisabledLookImageWidth( String disabledLookImageWidth)
	{
		this.disabledLookImageWidth = disabledLookImageWidth;
	}

	public void setDisabledLookLabelPaddingBottom( String disabledLookLabelPaddingBottom)
	{
		this.disabledLookLabelPaddingBottom = disabledLookLabelPaddingBottom;
	}

	/**
	 * Writes the same field as setDisabledLookLabelPaddingLeft. If both attributes appear, the
	 * value set last wins.
	 */
	public void setDisabledLooklAbelPaddingLeft( String disabledLookLabelPaddingLeft)
	{
		this.disabledLookLabelPaddingLeft = disabledLookLabelPaddingLeft;
	}

	/**
	 * Same field as the setDisabledLooklAbelPaddingLeft spelling.
	 */
	public void setDisabledLookLabelPaddingLeft( String disabledLookLabelPaddingLeft)
	{
		this.disabledLookLabelPaddingLeft = disabledLookLabelPaddingLeft;
	}

	public void setDisabledLookLabelPaddingRight( String disabledLookLabelPaddingRight)
	{
		this.disabledLookLabelPaddingRight = disabledLookLabelPaddingRight;
	}

	public void setDisabledLookLabelPaddingTop( String disabledLookLabelPaddingTop)
	{
		this.disabledLookLabelPaddingTop = disabledLookLabelPaddingTop;
	}

	public void setDisabledLookLeftIconHeight( String disabledLookLeftIconHeight)
	{
		this.disabledLookLeftIconHeight = disabledLookLeftIconHeight;
	}

	public void setDisabledLookLeftIconWidth( String disabledLookLeftIconWidth)
	{
		this.disabledLookLeftIconWidth = disabledLookLeftIconWidth;
	}

	public void setDisabledLookLookId( String disabledLookLookId)
	{
		this.disabledLookLookId = disabledLookLookId;
	}

	public void setDisabledLookPaddingLeft( String disabledLookPaddingLeft)
	{
		this.disabledLookPaddingLeft = disabledLookPaddingLeft;
	}

	public void setDisabledLookRightIconHeight( String disabledLookRightIconHeight)
	{
		this.disabledLookRightIconHeight = disabledLookRightIconHeight;
	}

	public void setDisabledLookRightIconWidth( String disabledLookRightIconWidth)
	{
		this.disabledLookRightIconWidth = disabledLookRightIconWidth;
	}

	public void setEnabled( String enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Sets only this class's id field, leaving TagSupport's own protected id untouched.
	 */
	public void setId( String id)
	{
		this.id = id;
	}

	public void setKeyboardShortCut( String keyboardShortCut)
	{
		this.keyboardShortCut = keyboardShortCut;
	}
	
	/**
	 * Stored as given with no copy. A caller changing the list later sees the change through the
	 * snapshot too.
	 */
	public void setList( List list)
	{
		this.list = list;
	}
	
	public void setLookCssClass( String lookCssClass)
	{
		this.lookCssClass = lookCssClass;
	}
	
	public void setLookHoverCssClass( String lookHoverCssClass)
	{
		this.lookHoverCssClass = lookHoverCssClass;
	}
	
	public void setLookImageHeight( String lookImageHeight)
	{
		this.lookImageHeight = lookImageHeight;
	}
	
	public void setLookImageWidth( String lookImageWidth)
	{
		this.lookImageWidth = lookImageWidth;
	}
	
	public void setLookLabelPaddingBottom( String lookLabelPaddingBottom)
	{
		this.lookLabelPaddingBottom = lookLabelPaddingBottom;
	}
	
	public void setLookLabelPaddingLeft( String lookLabelPaddingLeft)
	{
		this.lookLabelPaddingLeft = lookLabelPaddingLeft;
	}
	
	public void setLookLabelPaddingRight( String lookLabelPaddingRight)
	{
		this.lookLabelPaddingRight = lookLabelPaddingRight;
	}
	
	public void setLookLabelPaddingTop( String lookLabelPaddingTop)
	{
		this.lookLabelPaddingTop = lookLabelPaddingTop;
	}
	
	public void setLookLeftIconHeight( String lookLeftIconHeight)
	{
		this.lookLeftIconHeight = lookLeftIconHeight;
	}
	
	public void setLookLeftIconUrl( String lookLeftIconUrl)
	{
		this.lookLeftIconUrl = lookLeftIconUrl;
	}
	
	public void setLookLeftIconWidth( String lookLeftIconWidth)
	{
		this.lookLeftIconWidth = lookLeftIconWidth;
	}
	
	public void setLookLookId( String lookLookId)
	{
		this.lookLookId = lookLookId;
	}
	
	public void setLookRightIconHeight( String lookRightIconHeight)
	{
		this.lookRightIconHeight = lookRightIconHeight;
	}
	
	public void setLookRightIconWidth( String lookRightIconWidth)
	{
		this.lookRightIconWidth = lookRightIconWidth;
	}
	
	public void setNavigateUrl( String navigateUrl)
	{
		this.navigateUrl = navigateUrl;
	}
	
	/**
	 * BeanUtils calls this with the int read from getNodeLevel when building the snapshot.
	 */
	public void setNodeLevel( int nodeLevel)
	{
		this.nodeLevel = nodeLevel;
	}
	
	public void setPostBackId( String postBackId)
	{
		this.postBackId = postBackId;
	}
	
	public void setSelectedLookCssClass( String selectedLookCssClass)
	{
		this.selectedLookCssClass = selectedLookCssClass;
	}
	
	public void setSelectedLookId( String selectedLookId)
	{
		this.selectedLookId = selectedLookId;
	}
	
	public void setSelectedLookImageHeight( String selectedLookImageHeight)
	{
		this.selectedLookImageHeight = selectedLookImageHeight;
	}
	
	public void setSelectedLookImageWidth( String selectedLookImageWidth)
	{
		this.selectedLookImageWidth = selectedLookImageWidth;
	}
	
	public void setSelectedLookLabelPaddingBottom( String selectedLookLabelPaddingBottom)
	{
		this.selectedLookLabelPaddingBottom = selectedLookLabelPaddingBottom;
	}
	
	public void setSelectedLookLabelPaddingLeft( String selectedLookLabelPaddingLeft)
	{
		this.selectedLookLabelPaddingLeft = selectedLookLabelPaddingLeft;
	}
	
	public void setSelectedLookLabelPaddingRight( String selectedLookLabelPaddingRight)
	{
		this.selectedLookLabelPaddingRight = selectedLookLabelPaddingRight;
	}
	
	public void setSelectedLookLabelPaddingTop( String selectedLookLabelPaddingTop)
	{
		this.selectedLookLabelPaddingTop = selectedLookLabelPaddingTop;
	}
	
	public void setSelectedLookLeftIconHeight( String selectedLookLeftIconHeight)
	{
		this.selectedLookLeftIconHeight = selectedLookLeftIconHeight;
	}
	
	public void setSelectedLookLeftIconUrl( String selectedLookLeftIconUrl)
	{
		this.selectedLookLeftIconUrl = selectedLookLeftIconUrl;
	}
	
	public void setSelectedLookLeftIconWidth( String selectedLookLeftIconWidth)
	{
		this.selectedLookLeftIconWidth = selectedLookLeftIconWidth;
	}
	
	public void setSelectedLookLookId( String selectedLookLookId)
	{
		this.selectedLookLookId = selectedLookLookId;
	}
	
	public void setSelectedLookRightIconHeight( String selectedLookRightIconHeight)
	{
		this.selectedLookRightIconHeight = selectedLookRightIconHeight;
	}
	
	public void setSelectedLookRightIconWidth( String selectedLookRightIconWidth)
	{
		this.selectedLookRightIconWidth = selectedLookRightIconWidth;
	}
	
	public void setSubGroupCssClass( String subGroupCssClass)
	{
		this.subGroupCssClass = subGroupCssClass;
	}
	
	public void setSubGroupTabSpacing( String subGroupTabSpacing)
	{
		this.subGroupTabSpacing = subGroupTabSpacing;
	}
	
	/**
	 * Used by BeanUtils.copyProperties to hand the snapshot the shared list reference taken from
	 * the ancestor.
	 */
	public void setSubTab( List subTab)
	{
		this.subTab = subTab;
	}
	
	public void setText( String text)
	{
		this.text = text;
	}
	
	public void setTopTabLookId( String topTabLookId)
	{
		this.topTabLookId = topTabLookId;
	}
	
	/**
	 * Single-argument bean setter for the value attribute. It is not TagSupport's two-argument
	 * setValue(String, Object) that stores the shared list.
	 */
	public void setValue( String value)
	{
		this.value = value;
	}
	
}
