/*
 * Walks a tree held as first-child and next-brother links, starting at the node getRootNode
 * supplies, including that root's brothers, and calls the traverseNode hook on each node. During
 * the walk curNodeLevel (1 at the root) and curNodeIndex (the 1-based visit number) are updated so
 * that hooks can read them. travType picks the order, whatever the constant names say: INORDER
 * visits a node before its children, PREORDER visits it after its children, and POSTORDER visits
 * it before its children but takes brothers in reverse.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;

import org.apache.log4j.Logger;

public abstract class AbstractTreeTraversaler implements IPublished{
    private static final Logger logger=Logger.getLogger(AbstractTreeTraversaler.class);

    public static final int INORDER = 0;
    public static final int PREORDER = -1;
    public static final int POSTORDER = 1;

    private int travType = INORDER;

    private int curNodeLevel = 1;
    /**
     * traverse resets neither counter, so a second traversal carries on numbering from where the
     * first one stopped.
     */
    private int curNodeIndex = 0;

    public static final int getINORDER() {
        return INORDER;
    }

    public static final int getPOSTORDER() {
        return POSTORDER;
    }

    public static final int getPREORDER() {
        return PREORDER;
    }

    protected int getCurNodeIndex() {
        return curNodeIndex;
    }

    protected int getCurNodeLevel() {
        return curNodeLevel;
    }

    protected abstract ITreeNode getRootNode();

    public int getTravType() {
        return travType;
    }

    public void setTravType(int travType) {
        this.travType = travType;
    }

    /**
     * Any travType other than PREORDER or POSTORDER uses the INORDER walk.
     */
    public void traverse() {
        ITreeNode rootNode = getRootNode();
        if (rootNode==null){
            logger.error("遍历树时getRootNode()方法获得的根节点为空，无法遍历！");
            return;
        }
        if (travType == PREORDER) {
            logger.trace("前序遍历树...");
            traverseChildrenFirst(rootNode);
        } else if (travType == POSTORDER) {
            logger.trace("后序遍历树...");
            traverseReverse(rootNode);
        } else {
            logger.trace("中序遍历树...");
            traverseNodeChain(rootNode);
        }
    }

    protected void traverseNode(ITreeNode treeNode) {
    }

    /**
     * Example: a root A with children B then C is visited A, B, C with indexes 1, 2, 3 and levels
     * 1, 2, 2; travNodeAfterTravChildren runs once a node's subtree is done, before its brothers.
     */
    private void traverseNodeChain(ITreeNode treeNode) {
        curNodeIndex++;
        logger.trace(new StringBuffer("遍历节点--Level:").append(getCurNodeLevel())
                .append("\tID:").append(treeNode.getNodeid())
                .append("\tParentNodeID:").append(treeNode.getParentNodeid())
                .append("\tNodeIndex:").append(getCurNodeIndex()).toString());
        traverseNode(treeNode);
        if (treeNode.hasChildNode()) {
            // The level rises only on the way down to the first child; brothers are reached at the
            // same level.
            curNodeLevel++;
            traverseNodeChain(treeNode.getFirstChildNode());
            curNodeLevel--;
        }
        travNodeAfterTravChildren(treeNode);
        if (treeNode.hasBrotherNode())
            traverseNodeChain(treeNode.getFirstBrotherNode());
    }

    protected void travNodeAfterTravChildren(ITreeNode treeNode) {
    }

    /**
     * Recursing into the brother first means the last brother is handled first: for A with
     * children B then C the order is A, C, B.
     */
    private void traverseReverse(ITreeNode treeNode) {
        if (treeNode.hasBrotherNode()) {
            traverseReverse(treeNode.getFirstBrotherNode());
        }
        curNodeIndex++;
        logger.trace(new StringBuffer("遍历节点--Level:").append(getCurNodeLevel())
                .append("\tID:").append(treeNode.getNodeid())
                .append("\tParentNodeID:").append(treeNode.getParentNodeid())
                .append("\tNodeIndex:").append(getCurNodeIndex()).toString());
        traverseNode(treeNode);
        if (treeNode.hasChildNode()) {
            curNodeLevel++;
            traverseReverse(treeNode.getFirstChildNode());
            curNodeLevel--;
        }
        travNodeAfterTravChildren(treeNode);
    }

    /**
     * Children come first, so for A with children B then C the order is B, C, A, and A gets index
     * 3; this walk never calls travNodeAfterTravChildren.
     */
    private void traverseChildrenFirst(ITreeNode treeNode) {
        if (treeNode.hasChildNode()) {
            curNodeLevel++;
            traverseChildrenFirst(treeNode.getFirstChildNode());
            curNodeLevel--;
        }
        curNodeIndex++;
        logger.trace(new StringBuffer("遍历节点--Level:").append(getCurNodeLevel())
                .append("\tID:").append(treeNode.getNodeid())
                .append("\tParentNodeID:").append(treeNode.getParentNodeid())
                .append("\tNodeIndex:").append(getCurNodeIndex()).toString());
        traverseNode(treeNode);
        if (treeNode.hasBrotherNode())
            traverseChildrenFirst(treeNode.getFirstBrotherNode());
    }
}
