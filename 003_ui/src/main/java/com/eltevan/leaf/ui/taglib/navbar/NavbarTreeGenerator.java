/*
 * Builds an n-ary tree of NavbarNodeBean nodes with siblings sorted in ascending order. A node
 * without an order number counts as Integer.MAX_VALUE and so sorts after its numbered siblings.
 * Before returning the tree, it walks every node and records on each parent the comma-separated
 * node indexes of its children.
 */
package com.eltevan.leaf.ui.taglib.navbar;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.AbstractTreeGener;
import com.eltevan.leaf.util.tree.FillNodeLevelIndexTraver;
import com.eltevan.leaf.util.tree.ITreeNode;
import com.eltevan.leaf.util.tree.NaryTreeGener;
import com.eltevan.leaf.web.support.ui.NavbarNodeBean;

import java.util.Iterator;
import java.util.List;

public class NavbarTreeGenerator
  extends NaryTreeGener
  implements IPublished
{
  public NavbarTreeGenerator()
  {
    setSortBrothers(true);
    setOrderType(AbstractTreeGener.INC);
    setNullOrdernoValue(new Integer(Integer.MAX_VALUE));
  }
  
  public List getNaryTree()
  {
    List grade = super.getNaryTree();
    // The walk runs on the built list before it is returned, so callers always receive nodes with
    // childposi already set.
    TreeTraver traver = new TreeTraver(this, grade);
    traver.setTravType(0);
    traver.traverse();
    
    return grade;
  }
  
  private static class TreeTraver
    extends FillNodeLevelIndexTraver
  {
    final NavbarTreeGenerator generator;
    
    public TreeTraver(NavbarTreeGenerator generator, List list)
    {
      super(list);
      this.generator = generator;
    }
    
    /**
     * Runs after a node's children have been visited. Children with node indexes 4, 5 and 7 give
     * "4,5,7", and a node with a null or empty child list keeps its childposi unchanged.
     */
    protected void travNodeAfterTravChildren(ITreeNode node)
    {
      NavbarNodeBean nnb = (NavbarNodeBean)node;
      List list = nnb.getChildrenNodes();
      if (list != null && !list.isEmpty())
      {
        StringBuffer sb = new StringBuffer();
        Iterator it = list.iterator();
        while (it.hasNext())
        {
          NavbarNodeBean tmp = (NavbarNodeBean)it.next();
          sb.append(tmp.getNodeIndex()).append(",");
        }
        // Cuts off the trailing comma.
        nnb.setChildposi(sb.substring(0, sb.length() - 1));
      }
    }
  }
}
