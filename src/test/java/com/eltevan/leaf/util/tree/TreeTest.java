/*
 * Feeds four nodes, children before their parent, to the n-ary and the binary tree builders with
 * brother sorting on, runs the level-and-index traversal over each result and checks the numbers
 * it writes back into the nodes. A second test checks that each builder refuses an empty id, a
 * duplicate id, a node that is its own parent and a node that would close a cycle.
 */
package com.eltevan.leaf.util.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.eltevan.leaf.exception.LeafException;

import java.util.List;

import org.junit.Test;

/** Trees: nodes added in any order are linked under their parents, brothers sorted, then numbered by a traversal. */
public class TreeTest {

	private static UniversalTreeNode node(String id, String parent, int order) {
		UniversalTreeNode n = new UniversalTreeNode();
		n.setNodeid(id);
		n.setParentNodeid(parent);
		n.setNodeOrderno(new Integer(order));
		return n;
	}

	/** Adds children before their parent, then checks the level and index the traversal gave each node. */
	private static void assertBuilt(AbstractTreeGener gener, boolean nary) {
		// a with a null parent and b with an empty parent both become roots; by order number b (0)
		// sorts before a (1), and c1 (1) before c2 (2).
		UniversalTreeNode[] n = { node("c2", "a", 2), node("c1", "a", 1), node("a", null, 1), node("b", "", 0) };
		gener.setSortBrothers(true);
		for (int i = 0; i < n.length; i++) {
			gener.addNode(n[i]);
		}
		Object tree = gener.getTree();
		(nary ? new FillNodeLevelIndexTraver((List) tree) : new FillNodeLevelIndexTraver((IBTreeNode) tree)).traverse();
		String got = "";
		for (int i = 0; i < n.length; i++) {
			got += n[i].getNodeid() + ":" + n[i].getNodeLevel() + "/" + n[i].getNodeIndex() + " ";
		}
		// b gets index 1 and a index 2 at level 1, then a's children c1 and c2 get 3 and 4 at
		// level 2, so indexes follow a pre-order walk of the sorted tree.
		assertEquals("c2:2/4 c1:2/3 a:1/2 b:1/1 ", got);
	}

	@Test
	public void buildsAndNumbersTrees() {
		assertBuilt(new NaryTreeGener(), true);
		assertBuilt(new BTreeGener(), false);
	}

	@Test
	public void refusesBadNodes() {
		AbstractTreeGener[] geners = { new NaryTreeGener(), new BTreeGener() };
		for (int i = 0; i < geners.length; i++) {
			// x is accepted under parent y though y has not been added; the last bad node, y under
			// x, would then close a loop.
			geners[i].addNode(node("x", "y", 0));
			UniversalTreeNode[] bad = { node("", null, 0), node("x", null, 0), node("z", "z", 0), node("y", "x", 0) };
			for (int k = 0; k < bad.length; k++) {
				try {
					geners[i].addNode(bad[k]);
					// The message i/k names the builder and the bad node that was wrongly
					// accepted.
					fail(i + "/" + k);
				} catch (LeafException e) {
					// refused
				}
			}
		}
	}
}
