/*
 * Renders a rotating content box as a JSP body tag that repeats its body once per loaded item.
 * doStartTag creates a new RotatorRenderer, copies the tag's settings into it, writes the header
 * and loads the item list, then publishes the first item as the page attribute "bean"; doAfterBody
 * advances index and republishes until the list is exhausted. Nested SlideTag instances read index
 * and headTicker and append to allTicker while the body runs, so doEndTag copies the settings
 * again, now holding those ticker strings, before rendering and then resets index and both ticker
 * strings.
 */
package com.eltevan.leaf.ui.taglib.rotator;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorContext;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorDefaults;
import com.eltevan.leaf.ui.taglib.rotator.internal.RotatorRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;

public class RotatorTag extends BodyTagSupport implements RotatorContext, IPublished {

	// Attributes
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is shared by every RotatorTag across all requests; keys are template ids
	 * registered through addDefaultGroup and read by setTagTemplateId.
	 */
	private static Map defaultGroups = new HashMap(); // 默认的分组（Group）

	private static final Logger log = Logger.getLogger(RotatorTag.class);
	
	/**
	 * Items returned by the renderer; setLoopVariables casts each one to RotatorNodeBean.
	 */
	private List contents = new ArrayList(); // 移动的内容列表

	/**
	 * Position of the item being rendered; SlideTag reads it to number its div, and doEndTag sets
	 * it back to 0.
	 */
	private int index = 0; // 当前内容索引

	// Property: TagTemplateId
	private String tagTemplateId; // 标签模板标识

	private String headTicker = ""; // 顶部滚动的Ticker

	/**
	 * headTicker and allTicker are written by SlideTag.doEndTag while the body loops and are
	 * cleared in doEndTag's finally block.
	 */
	private String allTicker = ""; // 所有的Ticker

	private RotatorRenderer renderer; // 显示处理类
	
	// Property: CssClass
	private String cssClass = "Rotator"; // 样式表

	// Property: DataMember
	private String dataMember; // 数据成员

	// Property: Height
	private String height = "100"; // 高度

	// Property: SiteMapXmlFile
	private String siteMapXmlFile; // XML文档

	// Property: SiteMapXslFile
	protected String siteMapXslFile; // XSL文档

	// Property: Rotatordata
	protected String rotatordata; // 数据

	// Property: Width
	private String width = "500"; // 宽度

	// Property: GlobalID
	private String globalId = ""; // 全局标识

	// Property: ID
	private String id = ""; // 标识

	// Property: ContainerID
	private String containerId = "SlideContainer"; // 容器标识

	// Property: ContainerRowID
	private String containerRowId = "ContainerRow"; // 行容器标识

	// Property: AutoStart
	private String autoStart = "true"; // 自动开始

	// Property: SlidePause
	private String slidePause = "3000"; // 翻滚等待

	// Property: HideEffect
	private String hideEffect; // 隐藏效果

	// Property: HideEffectDuration
	private String hideEffectDuration = "250"; // 隐藏效果的持续时间

	// Property: Loop
	private String loop = "true"; // 是否循环

	// Property: PauseOnMouseOver
	private String pauseOnMouseOver = "true"; // 鼠标经过时是否暂停

	// Property: RotationType
	private String rotationType = "SmoothScroll"; // 翻滚类型

	// Property: ScrollDirection
	private String scrollDirection = "up"; // 移动的方向

	// Property: ScrollInterval
	private String scrollInterval = "15"; // 移动的间隔

	// Property: ShowEffect
	private String showEffect; // 显示的效果

	// Property: ShowEffectDuration
	private String showEffectDuration = "250"; // 显示的效果的持续时间

	// Property: SmoothScrollSpeed
	private String smoothScrollSpeed = "Medium"; // 移动的速度

	// 是否有ticker滚动
	private String hasTickers = "false";

	/**
	 * 增加默认属性分组
	 */
	public static void addDefaultGroup(String tagTemplateID, RotatorTag tag) {
		// A later registration under the same id replaces the earlier one, and the map keeps a
		// reference to the tag object itself.
		defaultGroups.put(tagTemplateID, tag);
	}

	// Constructors
	public RotatorTag() {
		super();
	}

	public int doAfterBody() throws JspTagException {
		// Example: with three items index goes 0 to 1 and the body runs again, 1 to 2 and again,
		// then 2 to 3, which is not below 3, so the body runs three times in all.
		if (++index < contents.size()) {
			setLoopVariables();
			return EVAL_BODY_AGAIN;
		}

		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		try {
			// Copied a second time because the ticker strings have changed during the body since
			// doStartTag's copy.
			RotatorDefaults.copyToSettings(this, renderer);
			JspWriter writer = this.pageContext.getOut();

			renderer.render(writer, this.pageContext);

			return EVAL_BODY_INCLUDE;
		} catch (Exception e) {
			log.info(e, e);
			throw new JspException(e);
		} finally {
			// 重设各个参数
			this.index = 0;
			// Together with the index reset above, this runs even when rendering fails, so a
			// reused instance starts its next use at index 0 with empty ticker strings; contents
			// and renderer are replaced in doStartTag.
			this.allTicker = "";
			this.headTicker = "";
		}
	}

	public int doStartTag() throws JspException {
		try {

			// A new renderer for each use of the tag, so no renderer state carries over from an
			// earlier use.
			renderer = new RotatorRenderer();
			RotatorDefaults.copyToSettings(this, renderer);
			JspWriter writer = this.pageContext.getOut();

			contents = renderer.writeHeaderAndLoadItems(writer, this.pageContext);

			// A null list, logged as a dataMember problem, and an empty list both skip the body,
			// but doEndTag still runs and renders.
			if (contents != null && contents.size() > 0) {
				setLoopVariables();

				// EVAL_BODY_INCLUDE writes the body straight to the page without buffering it.
				return EVAL_BODY_INCLUDE;
			}
			if(contents==null){
				log.warn("contents为null,检查dataMember设置！");
			}else{
				log.warn("Rotator没有数据，跳过内容显示！");
			}

			return SKIP_BODY;
		} catch (JspException e) {
			// Rethrown as is so it is not wrapped a second time by the catch below.
			throw e;
		} catch (Exception e) {
			throw new JspException(e);
		}
	}

	public String getAllTicker() {
		return this.allTicker;
	}

	public String getAutoStart() {
		return this.autoStart;
	}

	public String getContainerID() {
		return this.containerId;
	}

	public String getContainerRowID() {
		return this.containerRowId;
	}

	public String getContent() {
		// Throws if contents is null or index is out of range; for a RotatorNodeBean the text is
		// HashMap's toString of its map entries.
		return this.contents.get(this.index).toString();
	}

	public List getContents() {
		return this.contents;
	}

	public String getCssClass() {
		return this.cssClass;
	}

	public String getDataMember() {
		return this.dataMember;
	}

	public String getGlobalID() {
		return this.globalId;
	}

	public String getHasTickers() {
		return hasTickers;
	}

	public String getHeadTicker() {
		return this.headTicker;
	}

	public String getHeight() {
		return this.height;
	}

	public String getHideEffect() {
		return this.hideEffect;
	}

	public String getHideEffectDuration() {
		return this.hideEffectDuration;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * 获得当前下标
	 * 
	 * @return 下标
	 */
	public int getIndex() {
		return this.index;
	}

	public String getLoop() {
		return this.loop;
	}

	public String getPauseOnMouseOver() {
		return this.pauseOnMouseOver;
	}

	public String getRotationType() {
		return this.rotationType;
	}

	public String getRotatordata() {
		return rotatordata;
	}

	public String getScrollDirection() {
		return this.scrollDirection;
	}

	public String getScrollInterval() {
		return this.scrollInterval;
	}

	public String getShowEffect() {
		return this.showEffect;
	} 

	public String getShowEffectDuration() {
		return this.showEffectDuration;
	}

	public String getSiteMapXmlFile() {
		return this.siteMapXmlFile;
	}

	public String getSiteMapXslFile() {
		return this.siteMapXslFile;
	}

	public String getSlidePause() {
		return this.slidePause;
	}

	public String getSmoothScrollSpeed() {
		return this.smoothScrollSpeed;
	}

	public String getTagTemplateId() {
		return tagTemplateId;
	}

	public String getWidth() {
		return this.width;
	}

	public void release() {
		super.release();
	}

	public void setAllTicker(String allTicker) {
		this.allTicker = allTicker;
	}

	public void setAutoStart(String autoStart) {
		this.autoStart = autoStart;
	}

	public void setContainerID(String containerId) {
		this.containerId = containerId;
	}

	public void setContainerRowID(String containerRowId) {
		this.containerRowId = containerRowId;
	}

	public void setContents(List contents) {
		this.contents = contents;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setDataMember(String dataMember) {
		this.dataMember = dataMember;
	}

	public void setGlobalID(String globalId) {
		this.globalId = globalId;
	}

	public void setHasTickers(String hasTickers) {
		this.hasTickers = hasTickers;
	}

	public void setHeadTicker(String headTicker) {
		this.headTicker = headTicker;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setHideEffect(String hideEffect) {
		this.hideEffect = hideEffect;
	}

	public void setHideEffectDuration(String hideEffectDuration) {
		this.hideEffectDuration = hideEffectDuration;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLoop(String loop) {
		this.loop = loop;
	}

	protected void setLoopVariables() {
		// The page attribute "bean" set here is what the NESTED scripting variable of the same
		// name, declared in RotatorTagExtraInfo, is read from on each pass.
		RotatorNodeBean bean = (RotatorNodeBean) this.contents.get(this.index);
		
		this.pageContext.setAttribute("bean", bean);
	}

	public void setPauseOnMouseOver(String pauseOnMouseOver) {
		this.pauseOnMouseOver = pauseOnMouseOver;
	}

	public void setRotationType(String rotationType) {
		this.rotationType = rotationType;
	}

	public void setRotatordata(String rotatordata) {
		this.rotatordata = rotatordata;
	}

	public void setScrollDirection(String scrollDirection) {
		this.scrollDirection = scrollDirection;
	}

	public void setScrollInterval(String scrollInterval) {
		this.scrollInterval = scrollInterval;
	}

	public void setShowEffect(String showEffect) {
		this.showEffect = showEffect;
	}

	public void setShowEffectDuration(String showEffectDuration) {
		this.showEffectDuration = showEffectDuration;
	}

	public void setSiteMapXmlFile(String siteMapXmlFile) {
		this.siteMapXmlFile = siteMapXmlFile;
	}

	public void setSiteMapXslFile(String siteMapXslFile) {
		this.siteMapXslFile = siteMapXslFile;
	}

	public void setSlidePause(String slidePause) {
		this.slidePause = slidePause;
	}

	public void setSmoothScrollSpeed(String smoothScrollSpeed) {
		this.smoothScrollSpeed = smoothScrollSpeed;
	}

	public void setTagTemplateId(String tagTemplateId) {
		this.tagTemplateId = tagTemplateId;

		// The lookup uses the shared static map; with no prototype registered under this id the
		// call only logs.
		RotatorTag dTag = (RotatorTag) defaultGroups.get(tagTemplateId);

		if (dTag != null) {
			RotatorDefaults.applyRotatorDefaults(dTag, this);
		} else {
			log.info("You don't choose any Templete,please evaluate for the properties.");
		}

	}

	public void setWidth(String width) {
		this.width = width;
	}
}
