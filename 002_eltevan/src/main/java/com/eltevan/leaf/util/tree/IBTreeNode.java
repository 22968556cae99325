/*
 * Binary tree node; BTreeGener uses the left link for first child and the right for next brother.
 */
package com.eltevan.leaf.util.tree;

public interface IBTreeNode extends ITreeNode{

    public abstract IBTreeNode getLeftChildNode();

    public abstract IBTreeNode getRightChildNode();

    public abstract void setLeftChildNode(IBTreeNode node);

    public abstract void setRightChildNode(IBTreeNode node);
}
