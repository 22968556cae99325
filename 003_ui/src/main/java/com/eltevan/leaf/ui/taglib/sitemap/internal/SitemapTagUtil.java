/*
 * Passes a sitemap tag's settings to a renderer, and fills a tag's unset attributes from an
 * enclosing tag of the same type. render reads each attribute from a SitemapTag and hands it to a
 * SitemapRenderer setter. applyDefaults and applyTableRowDefaults treat null as unset: each null
 * attribute on the current tag takes the parent's value, and an attribute that is already set is
 * kept and logged. render only reads the tag's own getters, so inherited values reach the renderer
 * only if applyDefaults runs on the tag before render. The only shared state is the static logger.
 */
package com.eltevan.leaf.ui.taglib.sitemap.internal;

import com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag;
import com.eltevan.leaf.ui.taglib.sitemap.SitemapTag;

import org.apache.log4j.Logger;

public class SitemapTagUtil {
    /**
     * Both default-filling methods log through this logger. applyTableRowDefaults logs kept values
     * at warn and applyDefaults logs them at debug, so the same situation shows up at different
     * log levels for the two tag types.
     */
    private static final Logger logger = Logger.getLogger(SitemapTagUtil.class);

    /**
     * Copies values straight through with no checks. A null tag or renderer throws
     * NullPointerException at the first call, and a null attribute reaches the renderer as null.
     * The setter names do not always match the getter names; for example, the path separator goes
     * to setPageTitle and the index goes to setDepth. The mapping below is the actual contract.
     */
    public static void render(SitemapTag tag, SitemapRenderer renderer) {
		// Contents, cell list, index and template are read here but applyDefaults does not handle
		// them, so a nested tag never inherits these four from its parent.
		renderer.setItems(tag.getContents());
        renderer.setLevels(tag.getCellList());
        renderer.setPageTitle(tag.getPathSeparatorString());
        renderer.setDepth(tag.getIndex());
        renderer.setTemplates(tag.getTemplate());
        renderer.setTableClass(tag.getCssClass());
        renderer.setTableHeight(tag.getHeight());
        renderer.setTableId(tag.getId());
        renderer.setDefaultClass(tag.getLeafNodeCssClass());
        renderer.setSelectedClass(tag.getParentNodeCssClass());
        renderer.setNodeClass(tag.getRootNodeCssClass());
        renderer.setDisplayType(tag.getSiteMapLayout());
        renderer.setLineWidth(tag.getTreeLineImageWidth());
        // The tree-line images folder URL is passed to setAlign, not to a URL setter. Any change
        // to the renderer's alignment handling affects this value.
        renderer.setAlign(tag.getTreeLineImagesFolderUrl());
        renderer.setLineHeight(tag.getTreeLineImageHeight());
        renderer.setConnected(tag.getTreeShowLines());
        renderer.setTableWidth(tag.getWidth());
        renderer.setSource(tag.getSiteMapXmlFile());
        renderer.setImageHeight(tag.getDefaultImageHeight());
        renderer.setImageWidth(tag.getDefaultImageWidth());
        renderer.setBaseUrl(tag.getImagesBaseUrl());
        renderer.setLeafImage(tag.getLeafNodeImageUrl());
        // The parent-node image URL feeds setConnectorImage, while the leaf-node image URL on the
        // line above feeds setLeafImage.
        renderer.setConnectorImage(tag.getParentNodeImageUrl());
        renderer.setItemFooter(tag.getTreeFooterString());
        renderer.setHeader(tag.getTreeHeaderString());
        // The directory footer goes to setFooter and the tree footer goes to setItemFooter. The
        // two footers are not interchangeable.
        renderer.setFooter(tag.getDirectoryFooterString());
        renderer.setSpacer(tag.getBreadcrumbsSeparatorString());
        renderer.setSelectClass(tag.getDropDownCssClass());
        renderer.setIndent(tag.getDropDownIndentString());
	}

    /**
     * Fills eight row attributes on current from parent: height, layout, width, CSS class, valign,
     * id, align and root nodes. Only null counts as unset, so an empty string on current is kept.
     * If both values are null, current stays null. Example: current height null and parent height
     * "20" gives current height "20"; current width "50%" stays "50%" and a warn entry records
     * "50%".
     */
    public static void applyTableRowDefaults(SitemapTableRowTag parent, SitemapTableRowTag current) {

         // Each check is independent of the others. Reordering these blocks changes only the order
         // of the log lines, not the result.
         if (current.getHeight() == null) {
            current.setHeight(parent.getHeight());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : hight value : " + current.getHeight());
        }

        if (current.getSiteMapLayout() == null) {
            current.setSiteMapLayout(parent.getSiteMapLayout());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : siteMapLayout value : " + current.getSiteMapLayout());
        }

        if (current.getWidth() == null) {
            current.setWidth(parent.getWidth());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : width value : " + current.getWidth());
        }

        if (current.getCssClass() == null) {
            current.setCssClass(parent.getCssClass());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : cssClass value : " + current.getCssClass());
        }

        if (current.getValign() == null) {
            current.setValign(parent.getValign());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : valign value : " + current.getValign());
        }

        // The id is inherited like any other attribute. A row without its own id ends up with the
        // parent's id.
        if (current.getId() == null) {
            current.setId(parent.getId());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : id value : " + current.getId());
        }

        if (current.getAlign() == null) {
            current.setAlign(parent.getAlign());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : align value : " + current.getAlign());
        }

        // Root nodes follow the same null-means-unset rule as the plain string attributes, so an
        // empty but non-null value on current is kept.
        if (current.getRootNodes() == null) {
            current.setRootNodes(parent.getRootNodes());
        } else {
            logger.warn("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTableRowTag's property : rootNodes value : " + current.getRootNodes());
        }
    }

	/**
	 * Fills 25 attributes on current from parent, one at a time, using the same rule as
	 * applyTableRowDefaults: null takes the parent's value, and any other value is kept and logged
	 * at debug. Example: a nested tag with only cssClass="menu" set keeps "menu" and inherits
	 * every other attribute the parent has set. Any attribute still null after this call reaches
	 * the renderer as null through render.
	 */
	public static void applyDefaults(SitemapTag parent, SitemapTag current) {
		if (current.getParentNodeCssClass() == null) {
			current.setParentNodeCssClass(parent.getParentNodeCssClass());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : parentNodeCssClass value : " + current.getParentNodeCssClass());
		}

		// The width is inherited together with height further down. A nested tag that sets only
		// one of them gets the other from the parent.
		if (current.getWidth() == null) {
			current.setWidth(parent.getWidth());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : width value : " + current.getWidth());
		}

		if (current.getSiteMapLayout() == null) {
			current.setSiteMapLayout(parent.getSiteMapLayout());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : siteMapLayout value : " + current.getSiteMapLayout());
		}

		if (current.getCssClass() == null) {
			current.setCssClass(parent.getCssClass());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : cssClass value : " + current.getCssClass());
		}

		if (current.getParentNodeImageUrl() == null) {
			current.setParentNodeImageUrl(parent.getParentNodeImageUrl());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : parentNodeImageUrl value : " + current.getParentNodeImageUrl());
		}

		if (current.getTreeFooterString() == null) {
			current.setTreeFooterString(parent.getTreeFooterString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeFooterString value : " + current.getTreeFooterString());
		}

		if (current.getImagesBaseUrl() == null) {
			current.setImagesBaseUrl(parent.getImagesBaseUrl());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : imagesBaseUrl value : " + current.getImagesBaseUrl());
		}

		// The tree-line image width, the tree-line image height and the folder URL are each
		// inherited on their own. A child can mix its own folder with the parent's dimensions.
		if (current.getTreeLineImageWidth() == null) {
			current.setTreeLineImageWidth(parent.getTreeLineImageWidth());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeLineImageWidth value : " + current.getTreeLineImageWidth());
		}

		if (current.getDirectoryFooterString() == null) {
			current.setDirectoryFooterString(parent.getDirectoryFooterString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : directoryFooterString value : " + current.getDirectoryFooterString());
		}

		// render passes this id to setTableId. A nested tag without its own id therefore renders
		// with the parent's table id.
		if (current.getId() == null) {
			current.setId(parent.getId());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : id value : " + current.getId());
		}

		if (current.getTreeLineImageHeight() == null) {
			current.setTreeLineImageHeight(parent.getTreeLineImageHeight());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeLineImageHeight value : " + current.getTreeLineImageHeight());
		}

		if (current.getHeight() == null) {
			current.setHeight(parent.getHeight());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : height value : " + current.getHeight());
		}

		if (current.getDropDownCssClass() == null) {
			current.setDropDownCssClass(parent.getDropDownCssClass());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : dropDownCssClass value : " + current.getDropDownCssClass());
		}

		if (current.getTreeLineImagesFolderUrl() == null) {
			current.setTreeLineImagesFolderUrl(parent.getTreeLineImagesFolderUrl());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeLineImagesFolderUrl value : " + current.getTreeLineImagesFolderUrl());
		}

		if (current.getLeafNodeCssClass() == null) {
			current.setLeafNodeCssClass(parent.getLeafNodeCssClass());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : leafNodeCssClass value : " + current.getLeafNodeCssClass());
		}

		if (current.getDefaultImageWidth() == null) {
			current.setDefaultImageWidth(parent.getDefaultImageWidth());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : defaultImageWidth value : " + current.getDefaultImageWidth());
		}

		if (current.getLeafNodeImageUrl() == null) {
			current.setLeafNodeImageUrl(parent.getLeafNodeImageUrl());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : leafNodeImageUrl value : " + current.getLeafNodeImageUrl());
		}

		// This attribute is compared with null, so it must be a reference value. An explicit false
		// on current is kept, and only an absent value inherits.
		if (current.getTreeShowLines() == null) {
			current.setTreeShowLines(parent.getTreeShowLines());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeShowLines value : " + current.getTreeShowLines());
		}

		if (current.getTreeHeaderString() == null) {
			current.setTreeHeaderString(parent.getTreeHeaderString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : treeHeaderString value : " + current.getTreeHeaderString());
		}

		if (current.getDefaultImageHeight() == null) {
			current.setDefaultImageHeight(parent.getDefaultImageHeight());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : defaultImageHeight value : " + current.getDefaultImageHeight());
		}

		if (current.getRootNodeCssClass() == null) {
			current.setRootNodeCssClass(parent.getRootNodeCssClass());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : rootNodeCssClass value : " + current.getRootNodeCssClass());
		}

		if (current.getDropDownIndentString() == null) {
			current.setDropDownIndentString(parent.getDropDownIndentString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : dropDownIndentString value : " + current.getDropDownIndentString());
		}

		// render passes this value to setPageTitle, so inheriting the path separator also decides
		// the renderer's page title.
		if (current.getPathSeparatorString() == null) {
			current.setPathSeparatorString(parent.getPathSeparatorString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : pathSeparatorString value : " + current.getPathSeparatorString());
		}

		// The breadcrumbs separator reaches the renderer through setSpacer.
		if (current.getBreadcrumbsSeparatorString() == null) {
			current.setBreadcrumbsSeparatorString(parent.getBreadcrumbsSeparatorString());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : breadcrumbsSeparatorString value : " + current.getBreadcrumbsSeparatorString());
		}

		// render passes this value to setSource. A nested tag that names no XML file reads from
		// the same source as its parent.
		if (current.getSiteMapXmlFile() == null) {
			current.setSiteMapXmlFile(parent.getSiteMapXmlFile());
		} else {
			logger.debug("Not set default value for com.eltevan.leaf.ui.taglib.sitemap.SitemapTag's property : siteMapXmlFile value : " + current.getSiteMapXmlFile());
		}
	}
}
