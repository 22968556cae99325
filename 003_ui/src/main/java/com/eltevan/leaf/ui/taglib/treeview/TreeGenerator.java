package com.eltevan.leaf.ui.taglib.treeview;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.FillNodeLevelIndexTraver;
import com.eltevan.leaf.util.tree.ITreeNode;
import com.eltevan.leaf.util.tree.NaryTreeGener;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the n-ary node tree and then fills each node's childposi from its children's node
 * indexes.
 */
public class TreeGenerator extends NaryTreeGener implements IPublished  {

	@Override
	public List  getNaryTree(){
		List lstnaryTree = super.getNaryTree();
		// The traver works on the same list that is returned, so the childposi values it sets show
		// up in the result.
		TreeTraver travertree=new TreeTraver(this,lstnaryTree);
		travertree.setTravType(0);
		travertree.traverse();
			
		return lstnaryTree;
	}
	
	/**
	 * Fills each node's childposi with the comma separated indexes of its children.
	 */
	private static class TreeTraver extends FillNodeLevelIndexTraver {

		final TreeGenerator generator;
		public TreeTraver(TreeGenerator generator, List lstTree) {
			super(lstTree);
			this.generator = generator;
		}

		protected void travNodeAfterTravChildren(ITreeNode node) {
			// Every node in the tree must be a TreeNodeBean, or this cast throws
			// ClassCastException.
			TreeNodeBean treeNodebean = (TreeNodeBean) node;
			List list = treeNodebean.getChildrenNodes();
			if (list != null && !list.isEmpty()) {
				StringBuffer buf = new StringBuffer();

				for (Iterator iter = list.iterator(); iter.hasNext();) {
				    TreeNodeBean tb = (TreeNodeBean) iter.next();					
					buf.append(tb.getNodeIndex()).append(",");
				}

			    // Cuts off the trailing comma, so three children with indexes 2, 3 and 4 give
			    // "2,3,4". An empty child list is skipped above, like a null one.
			    treeNodebean.setChildposi(buf.substring(0, buf.length() - 1));
			}
		}
		
	}

}
