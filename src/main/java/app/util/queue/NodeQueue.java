/*
 * Implements an unbounded linked queue of non-null elements. head always points at a dummy node
 * whose value is already taken; offer swaps a new node into tail atomically and only then links
 * the old tail to it, and poll takes the next node's value and makes that node the new head. The
 * queue is empty exactly when head and tail are the same node. head moves with a plain lazy set,
 * not a compare-and-set.
 */
package app.util.queue;

import java.util.concurrent.atomic.AtomicReference;

import app.queue.SimpleQueue;

public final class NodeQueue implements SimpleQueue {
   private final AtomicReference head = new AtomicReference();
   private final AtomicReference tail = new AtomicReference();

   public NodeQueue() {
      // One empty node serves as both head and tail, so a new queue reports empty and poll returns
      // null.
      NodeQueue.Node node = new NodeQueue.Node();
      this.setHead(node);
      this.exchangeTail(node);
   }

   NodeQueue.Node getHead() {
      return (NodeQueue.Node)this.head.get();
   }

   NodeQueue.Node getHeadNode() {
      return (NodeQueue.Node)this.head.get();
   }

   NodeQueue.Node getTail() {
      return (NodeQueue.Node)this.tail.get();
   }

   @Override
   public void clear() {
      // Loops until poll returns null or isEmpty turns true.
      while(this.poll() != null && !this.isEmpty()) {
      }

   }

   void setHead(NodeQueue.Node node) {
      // lazySet publishes the new head without a full memory fence.
      this.head.lazySet(node);
   }

   NodeQueue.Node exchangeTail(NodeQueue.Node node) {
      return (NodeQueue.Node)this.tail.getAndSet(node);
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.getHeadNode() == this.getTail()) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public boolean offer(Object value) {
      if (value == null) {
         throw new NullPointerException("Null is not a valid element");
      } else {
         NodeQueue.Node node = new NodeQueue.Node(value);
         // getAndSet gives each concurrent offer a distinct previous tail; the link comes
         // afterward, so briefly the old tail has no next although tail has already moved.
         this.exchangeTail(node).setNext(node);
         return true;
      }
   }

   @Override
   public Object poll() {
      NodeQueue.Node current = this.getHead();
      NodeQueue.Node next = current.getNext();
      if (next == null) {
         // No next and head equal to tail means nothing has been offered since the last poll.
         if (current == this.getTail()) {
            return null;
         }

         // A producer has swapped the tail but not linked the node yet; wait for the link.
         do {
            next = current.getNext();
         } while(next == null);
      }

      // takeValue clears the node's value before it becomes the dummy head, so the queue holds no
      // reference to returned elements.
      Object value = next.takeValue();
      this.setHead(next);
      return value;
   }

   /**
    * A Node's own AtomicReference slot is its next link, so each node needs only the one extra
    * value field.
    */
   static final class Node extends AtomicReference {
      private Object value;

      Node(Object value) {
         this.setValue(value);
      }

      public Object takeValue() {
         Object value = this.getValue();
         this.setValue((Object)null);
         return value;
      }

      public Object getValue() {
         return this.value;
      }

      public NodeQueue.Node getNext() {
         return (NodeQueue.Node)this.get();
      }

      public void setNext(NodeQueue.Node next) {
         this.lazySet(next);
      }

      public void setValue(Object value) {
         this.value = value;
      }

      Node() {
      }
   }
}
