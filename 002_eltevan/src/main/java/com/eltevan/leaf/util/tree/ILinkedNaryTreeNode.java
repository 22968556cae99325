/*
 * N-ary tree node contract keeping a list of children plus links to its left and right brothers,
 * so that siblings can be walked either way.
 */
package com.eltevan.leaf.util.tree;

import java.util.List;

public interface ILinkedNaryTreeNode extends ITreeNode{

    public abstract void addChildNode(ILinkedNaryTreeNode node);

    public abstract List getChildrenNodes();

    public abstract ILinkedNaryTreeNode getLeftBrotherNode();

    public abstract ILinkedNaryTreeNode getRightBrotherNode();

    public abstract void setChildrenNodes(List children);

    public abstract void setLeftBrotherNode(ILinkedNaryTreeNode node);

    public abstract void setRightBrotherNode(ILinkedNaryTreeNode node);
}
