package com.eltevan.leaf.ui.taglib.xml;

import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.StringHelper;
import com.eltevan.leaf.util.tree.AbstractTreeGener;
import com.eltevan.leaf.util.tree.ITreeNode;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a tree from XML: each element named nodeElementName becomes one nodeClass bean, its
 * attributes copied onto the same-named properties and its parent id taken from the enclosing
 * node element. Nodes are handed to the generator in document order, so parents come first.
 */
public class TreeXmlHandler extends DefaultHandler {

    private static final Logger logger = Logger.getLogger(TreeXmlHandler.class);

    private AbstractTreeGener generator;
    private Class nodeClass;
    private String nodeElementName;
    /** Ids of the open node elements, innermost first. */
    private LinkedList openIds = new LinkedList();

    public TreeXmlHandler(AbstractTreeGener generator, Class nodeClass, String nodeElementName) {
        this.generator = generator;
        this.nodeClass = nodeClass;
        this.nodeElementName = nodeElementName;
    }

    /**
     * Parses the stream and returns the generator's tree.
     */
    public Object parse(InputStream in) {
        try {
            SAXParserFactory saxFactory = SAXParserFactory.newInstance();
            // 不解析外部实体
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = saxFactory.newSAXParser();
            parser.parse(in, this);
        } catch (Exception e) {
            // Any failure, including the SAXException from startElement, surfaces as a
            // LeafException. Nodes added before the failure remain in the generator.
            logger.error(e);
            throw new LeafException(e);
        }
        return generator.getTree();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Other elements are skipped without touching openIds, so a node nested inside them still
        // gets the nearest enclosing node element as its parent.
        if (!nodeElementName.equals(qName)) {
            return;
        }
        Map properties = new HashMap();
        for (int i = 0; i < attributes.getLength(); i++) {
            // Keys are the qualified attribute names and must match the bean property names
            // exactly. XML forbids repeated attributes, so no key is overwritten.
            properties.put(attributes.getQName(i), attributes.getValue(i));
        }
        try {
            ITreeNode node = (ITreeNode) nodeClass.newInstance();
            BeanUtils.populate(node, properties);
            // The tree generators reject nodes without an id.
            if (node.getNodeid() == null || "".equals(node.getNodeid())) {
                node.setNodeid(StringHelper.genUUID());
            }
            // A nested node's parent id always comes from the enclosing node element and overrides
            // any parent attribute. Only top-level nodes keep one from their attributes.
            if (!openIds.isEmpty()) {
                node.setParentNodeid((String) openIds.getFirst());
            }
            // Pushed after the id is generated, so children of an element without an id get the
            // generated UUID as their parent.
            openIds.addFirst(node.getNodeid());
            generator.addNode(node);
        } catch (Exception e) {
            logger.error(e);
            throw new SAXException(e);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (nodeElementName.equals(qName)) {
            // Only node elements push, so only they pop; for well-formed input openIds is empty
            // again at the end of the document.
            openIds.removeFirst();
        }
    }
}
