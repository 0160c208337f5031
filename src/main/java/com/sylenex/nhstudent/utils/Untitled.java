/*
 * Builds a singly linked list behind a dummy head node, reverses it iteratively or recursively and
 * prints it; a separate method strips null and empty entries from a string array. The list methods
 * expect a dummy head whose next points to the first real node, except reverse(Node), which treats
 * the node it receives as the first element.
 */
package com.sylenex.nhstudent.utils;

import java.util.ArrayList;

public class Untitled {
  static class Node {
    public int value;
    public Node next;

    Node() {
    }
  }

  /**
   * Each new node is inserted right after the head, so the list comes out in reverse input order:
   * {1,2,3,4,5} gives 5,4,3,2,1.
   */
  static Node createList(int item[], int len) {
    Node head = new Node();
    for (int i = 0; i < len; ++i) {
      Node p = new Node();
      p.value = item[i];
      p.next = head.next;
      head.next = p;
    }
    return head;
  }

  /**
   * Points each node back at its predecessor, then attaches the former last node to the head; an
   * empty list leaves head.next null.
   */
  static void reverseList(Node head) {
    if (head == null) {
      return;
    }
    Node cur = head.next;
    Node prev = null;
    while (cur != null) {
      Node nextNode = cur.next;
      cur.next = prev;
      prev = cur;
      cur = nextNode;
    }
    head.next = prev;
  }

  /**
   * 递归实现
   */
  static void reverseListDi(Node head) {
    if (head == null || head.next == null) {
      return;
    }
    Node cur = head.next;
    reverseListDiCore(cur, head);
  }

  /**
   * Recurses down to the tail, which becomes head.next. On the way back, each node is placed after
   * the node that used to follow it and its own next is cleared, so the old first node ends the
   * list. The stack depth equals the list length.
   */
  static Node reverseListDiCore(Node cur, Node head) {
    Node curNode = cur;
    if (curNode.next == null) {
      head.next = curNode;
      return curNode;
    }

    Node nextNode = reverseListDiCore(curNode.next, head);

    nextNode.next = curNode;

    curNode.next = null;

    return curNode;
  }

  /**
   * 打印出单链表的所有结点的值
   */
  static void printList(Node head) {
    if (head != null) {
      Node cur = head.next;
      while (cur != null) {
        System.out.println("value=" + cur.value);
        cur = cur.next;
      }
    }
  }

  /**
   * 递归实现单链表的反转
   */
  public static Node reverse(Node head) {
    //2. 递归终止条件当访问到尾结点或null指针时，返回链表本身作为递归的结果值。
    if (head != null && head.next != null) {
      //1. 取出当前结点的下一个结点
      Node next = head.next;
      //5. 由于已经到尾结点了，所以返回尾结点作为新的头结点
      Node reverseHead = reverse(head.next);
      //3. 把当前结点的下一个结点的next指针指向自己
      next.next = head;
      //4. 断开当前结点的next指针，防止产生闭环
      head.next = null;
      return reverseHead;

      //最后 返回的头结点是尾结点。
    }
    //6.返回头结点
    return head;
  }

  public static void test() {
    Node head = createList(new int[]{1, 2, 3, 4, 5}, 5);
    // reverse treats the dummy head as an ordinary node, so after this call the dummy head is the
    // list's last node, and the returned new first node is not kept.
    reverse(head);
  }

  public static void main(String args[]) {
    int[] initData = new int[]{1, 2, 3, 4, 5};
    int length = initData.length;
    //创建单链表
    Node head = createList(initData, length);
    // createList yields 5,4,3,2,1, so after this reversal printList shows value=1 through value=5.
    reverseListDi(head);
    printList(head);
  }


  //*****************************************************************************
  //数组中问题字符串去除
  public static String[] deleteArrayNull(String[] string) {
    // List.remove(Object) drops one match per call and returns true while a match was found, so
    // the two loops below remove every null and every empty string while keeping the order: {"a",
    // null, "", "b"} gives {"a", "b"}. A null array throws NullPointerException.
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; i < string.length; i++) {
      list.add(string[i]);
    }
    while (list.remove(null)) ;
    while (list.remove("")) ;
    String[] string1 = new String[list.size()];
    return list.toArray(string1);
  }
}
