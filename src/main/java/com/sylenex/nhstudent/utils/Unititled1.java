/*
 * Builds an unbalanced binary search tree from an int array and prints it in pre-order, in-order
 * and post-order; it also computes the tree's depth, logs a leftward path and logs the last node
 * of each level. A separate routine runs ten pool tasks and blocks until all of them have
 * finished. Trees are built through createBinTree, which calls insertNode for each value and keeps
 * size in step; the other tree methods only read nodes starting from the root.
 */
package com.sylenex.nhstudent.utils;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Unititled1 {
  static class Node {
    int value;
    Node parent;
    Node left;
    Node right;

    Node() {
    }
  }

  static class Tree {
    Node root;
    int size;

    Tree() {
    }
  }

  /**
   * Walks down from the root, going left when the current value is larger and right otherwise, so
   * equal values land in the right subtree; a null tree is ignored.
   */
  static void insertNode(Tree tree, int value)  {
    if (tree == null) {
      return;
    }
    Node n = tree.root;
    Node node = new Node();
    node.value = value;
    Node parent = null;
    while (n != null) {
      if (n.value > value) {
        parent = n;
        n = n.left;
      } else {
        parent = n;
        n = n.right;
      }
    }
    node.parent = parent;
    if (parent == null) {
      tree.root = node;
    } else if (parent.value > value) {
      parent.left = node;
    } else {
      parent.right = node;
    }
    tree.size++;
  }


  /**
   * len must not exceed pos.length. For {3,5,6,1,2,4,7,8} the root is 3, its children are 1 and 5,
   * and 6, 7 and 8 form a chain of right children below 5.
   */
  static Tree  createBinTree(int pos[], int len) {
    Tree tree = new Tree();
    for (int i=0; i < len; ++i) {
      insertNode(tree, pos[i]);
    }
    return tree;
  }


  // 前序遍历
  static void printPreOrder(Node head)  {
    if (head == null) {
      return;
    }
    // 根结点 -> 左子树 -> 右子树
    System.out.println(head.value);
    printPreOrder(head.left);
    printPreOrder(head.right);
  }


  // 中序遍历
  static void printInOrder(Node head) {
    if (head == null) {
      return;
    }
    // 左子树-> 根结点 -> 右子树
    printInOrder(head.left);
    System.out.println(head.value);
    printInOrder(head.right);
  }

  // 后序遍历
  static void printPostOrder(Node head)  {
    if (head == null) {
      return;
    }
    // 左子树->右子树->根结点
    printPostOrder(head.left);
    printPostOrder(head.right);
    System.out.println(head.value);
  }

  //B. 树的深度
  public static int getDeap(Node node) {
    if (node == null) {
      return 0;
    }

    int left = getDeap(node.left);
    int right = getDeap(node.right);
    int deep = Math.max(left, right);
    return deep + 1;
  }


  //C. 输出树最左边的结点
  public static void printLeft(Node node) {
    if (null == node) {
      return;
    }
    Log.d("tree", node.value + "");
    if (node.left != null) {
      printLeft(node.left);
    } else if (node.right != null) {
      printLeft(node.right);
    } else {
      return;
    }
  }

  //    D. 层序遍历,每层最后一个
  public static void printTreeRightNode(Node root) {
    if (null == root) {
      return;
    }
    Queue<Node> queue = new ArrayDeque<>();
    queue.add(root);
    ArrayList<Node> list = new ArrayList<>();
    int count = 0;
    int num = 1;
    while (true) {
      Node curr = queue.poll();
      count++;
      if (curr.left != null) {
        queue.add(curr.left);
      }
      if (curr.right != null) {
        queue.add(curr.right);
      }
      if (count == num) {
        list.add(curr);
        count = 0;
        num = queue.size();
        System.out.print(queue.peek());
        // The loop ends only after a level is finished and nothing is queued, so the poll above
        // never runs on an empty queue.
        if (queue.isEmpty()) {
          break;
        }
      }
    }

    for (int i = 0; i < list.size(); i++) {
      Log.d("tree", "result =" + list.get(i).value);
    }
  }

  //测试
  public static void doTest() {
    Tree tree = createBinTree(new int[]{3, 5, 6, 1, 2, 4, 7, 8},
            8);
    printTreeRightNode(tree.root);
  }

  //------------------------------------------多线程等待全部任务结束-----------------------------------------
  public static void threadTest() throws InterruptedException {
    // The counter starts at the number of tasks, and the task that brings it to zero wakes the
    // waiting thread.
    AtomicInteger count = new AtomicInteger(10);
    Object object = new Object();
    //使用线程池创建并管理线程
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    for (int i = 0; i < 10; i++) {
      final int j = i;
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          Log.d("tree", "运行线程号： =" + j);
          // The decrement and the notify happen under the same lock the waiter holds, so the
          // wakeup cannot fall between the waiter's check and its wait.
          synchronized (object) {
            if (count.decrementAndGet() == 0) {
              object.notifyAll();
            }
          }
        }
      };
      cachedThreadPool.execute(runnable);
    }

    synchronized (object) {
      // The counter is checked in a loop, which covers tasks that all finish before the wait
      // begins as well as spurious wakeups.
      while (count.get() != 0) {
        object.wait();
      }
    }
    Log.d("tree", "结束线程： =");
  }

  public static void main(String args[]) {
    int[] list = {3, 5, 6, 1, 2, 4, 7, 8};
    //构建二叉树
    Tree tree = createBinTree(list, 8);
    System.out.println("- 先序遍历 - ");
    printPreOrder(tree.root);

    System.out.println("- 中序遍历 - ");
    printInOrder(tree.root);

    System.out.println("- 后序遍历 - ");
    printPostOrder(tree.root);
  }
}
