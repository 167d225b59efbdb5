/*
 * Blocking queue that keeps one FIFO sub-queue per queue id and serves ids in turn. offer appends
 * to the element's sub-queue, creating it and enqueuing its id when new. poll and take dequeue an
 * id, remove one element, then either put the id at the back or drop the emptied sub-queue. Only
 * offer, poll, take, isEmpty, size, remainingCapacity and toArray(T[]) work; the rest throw
 * NotImplementedException.
 */
package com.ibm.rqm.print.common.util;

import com.ibm.rqm.print.common.exception.NotImplementedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queue of per-id queues; items are handed out round-robin across the queue ids.
 */
public class TwoDimensionalQueue<E extends I2DQueuable> implements BlockingQueue<E> {

	/**
	 * offer, poll, take and size touch queueMap only while holding this lock.
	 */
	public final Object addLock = new Object();
	
	/**
	 * Holds each id with pending elements at most once; its order is the serving order.
	 */
	private final BlockingQueue<String> queueOfQueues;
	
	private final Map<String, Queue<E>> queueMap;
	
	public TwoDimensionalQueue() {
		queueOfQueues = new LinkedBlockingQueue<String>();
		queueMap = new HashMap<String, Queue<E>>();
	}
	
	@Override
	public boolean add(E e) {
		throw new NotImplementedException();
	}

	@Override
	public int drainTo(Collection<? super E> c) {
		throw new NotImplementedException();
	}

	@Override
	public int drainTo(Collection<? super E> c, int maxElements) {
		throw new NotImplementedException();
	}

	@Override
	public boolean offer(E e) {
		synchronized(addLock){
			// The id is already queued or being served, so only the element is appended; re-adding
			// the id would give it two turns per round.
			Queue<E> queue = queueMap.get(e.getQueueId());
			if(queue != null){
				return queue.offer(e);
			} else {
				queue = new LinkedBlockingQueue<E>();
				queue.offer(e);
				queueMap.put(e.getQueueId(), queue);
				return queueOfQueues.offer(e.getQueueId());
			}
		}
	}

	@Override
	public boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
		throw new NotImplementedException();
	}

	@Override
	public E poll() {
		String queueId = queueOfQueues.poll();
		if(queueId == null){
			return null;
		} else {
			Queue<E> queue;
			synchronized(addLock){
				queue = queueMap.get(queueId);
			}
			E e = queue.poll();

			// This re-check runs under the lock, so a concurrent offer to this id either lands
			// first (the id goes back in line) or finds no entry and starts a fresh sub-queue.
			synchronized(addLock){
				if(queue.isEmpty()){
					queueMap.remove(queueId);
				} else {
					queueOfQueues.add(queueId);
				}
			}

			return e;
		}
	}

	@Override
	public E poll(long timeout, TimeUnit unit) throws InterruptedException {
		throw new NotImplementedException();
	}

	@Override
	public void put(E e) throws InterruptedException {
		throw new NotImplementedException();
	}

	@Override
	public int remainingCapacity() {
		return Integer.MAX_VALUE;
	}

	@Override
	public E take() throws InterruptedException {
		// Blocks for an id, then serves as poll does. With A holding [a1,a2] and B holding [b1],
		// three takes yield a1, then b1 (B is dropped), then a2.
		String queueId = queueOfQueues.take();
		Queue<E> queue;
		synchronized(addLock){
			queue = queueMap.get(queueId);
		}
		E e = queue.poll();

		synchronized(addLock){
			if(queue.isEmpty()){
				queueMap.remove(queueId);
			} else {
				queueOfQueues.add(queueId);
			}
		}

		return e;
	}

	@Override
	public E element() {
		throw new NotImplementedException();
	}

	@Override
	public E peek() {
		throw new NotImplementedException();
	}

	@Override
	public E remove() {
		throw new NotImplementedException();
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		throw new NotImplementedException();
	}

	@Override
	public void clear() {
		throw new NotImplementedException();
	}

	@Override
	public boolean contains(Object o) {
		throw new NotImplementedException();
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isEmpty() {
		// Looks only at waiting ids, so it reports empty while a poll or take holds the last id.
		if(queueOfQueues.isEmpty()){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Iterator<E> iterator() {
		throw new NotImplementedException();
	}

	@Override
	public boolean remove(Object o) {
		throw new NotImplementedException();
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		throw new NotImplementedException();
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		throw new NotImplementedException();
	}

	/**
	 * Sums sizes over all sub-queues under addLock; the count may still be stale under
	 * concurrent use.
	 */
	@Override
	public int size() {
		int counter = 0;
		synchronized(addLock){
			for(String key : queueMap.keySet()){
				Queue<E> queue = queueMap.get(key);
				counter += queue.size();
			}
		}

		return counter;
	}

	@Override
	public Object[] toArray() {
		throw new NotImplementedException();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T[] toArray(T[] a) {
		// Concatenates each sub-queue in id order rather than in serving order: for A holding
		// [a1,a2] and B holding [b1], it gives a1, a2, b1.
		List<E> collection = new ArrayList<E>(a.length);

		for(String key : queueOfQueues.toArray(new String[queueOfQueues.size()])){
			Queue<E> queue = queueMap.get(key);
			for(E e : queue.toArray(((E[])new I2DQueuable[queue.size()]))){
				collection.add(e);
			}
		}

		return collection.toArray(a);
	}

	
}
