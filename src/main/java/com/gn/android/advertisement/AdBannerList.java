package com.gn.android.advertisement;

import android.content.Context;

import com.gn.common.exception.ArgumentNullException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Represents a list of banner views.
 */
public class AdBannerList implements Iterable<AdBannerView>, Cloneable {

	/**
	 * The banners in the list as a collection.
	 */
	private final LinkedList<AdBannerView> banners;

	/**
	 * The android context.
	 */
	private final Context context;

	/**
	 * Indicates, if smart banner should be used or not.
	 */
	private final boolean useSmartBanner;

	/**
	 * @return The banners in the list as a collection.
	 */
	private List<AdBannerView> getBanners() {
		// Every list operation goes through this getter, so it is the one place the backing list
		// is reached. It returns the live list, not a copy.
		return banners;
	}

	/**
	 * @return The android context.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * @return Indicates, if smart banner should be used or not.
	 */
	public boolean isUseSmartBanner() {
		return useSmartBanner;
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerList}.
	 * 
	 * @param context
	 *            The android context.
	 * @param useSmartBanner
	 *            Indicates, if smart banner should be used or not.
	 */
	public AdBannerList(Context context, boolean useSmartBanner) {
		// Validate.
		if (context == null) {
			// A context is required. clone() passes this context on to the copy, so the copy keeps
			// the same rule.
			throw new ArgumentNullException();
		}

		// Each instance owns its backing list. Only subList() and the iterators expose it, and
		// they are views onto it.
		banners = new LinkedList<AdBannerView>();
		this.context = context;
		this.useSmartBanner = useSmartBanner;
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerList}.
	 * 
	 * @param context
	 *            The android context.
	 * @param useSmartBanner
	 *            Indicates, if smart banner should be used or not.
	 * @param bannerList
	 *            The banner list.
	 */
	public AdBannerList(Context context, boolean useSmartBanner,
			List<AdBannerView> bannerList) {
		// Validate.
		if (context == null) {
			throw new ArgumentNullException();
		}
		if (bannerList == null) {
			throw new ArgumentNullException();
		}

		// The passed list is copied element by element, not kept, so later changes to bannerList
		// do not reach this list. Null elements and duplicates are copied as they are.
		banners = new LinkedList<AdBannerView>();

		// Add all banner views of the passed banner list.
		for (AdBannerView bannerView : bannerList) {
			// Order is kept: banners end up in the iteration order of bannerList. An empty
			// bannerList gives an empty list.
			add(bannerView);
		}

		this.context = context;
		this.useSmartBanner = useSmartBanner;
	}

	/**
	 * Inserts the passed ad banner view in this list, at the passed
	 * index.Shifts the element currently at that position (if any) and any
	 * subsequent elements to the right (adds one to their indices).
	 * 
	 * @param location
	 *            The index at which the passed ad banner view should be
	 *            inserted.
	 * @param bannerView
	 *            The ad banner view to insert.
	 */
	public void add(int location, AdBannerView bannerView) {
		// location must be in 0..size(), or LinkedList throws IndexOutOfBoundsException. There is
		// no null or duplicate check, so the same view can appear more than once.
		getBanners().add(location, bannerView);
	}

	/**
	 * Inserts the passed ad banner view into the end of this list.
	 * 
	 * @param adBannerView
	 *            The ad banner view to insert.
	 * @return True if the passed ad banner view was inserted; otherwise false.
	 */
	public boolean add(AdBannerView adBannerView) {
		// LinkedList.add always returns true, so this always returns true.
		return getBanners().add(adBannerView);
	}

	/**
	 * Inserts the ad banner views in the passed banner collection, into this
	 * list at the passed location. The right side of the element currently at
	 * the passed index and any subsequent elements (if any) get shifted (their
	 * index increased by the size of the passed collection). The elements get
	 * inserted in the order they are returned by the collection's iterator.
	 * 
	 * @param location
	 *            The index into this list at which the first element of the
	 *            passed collection should be inserted.
	 * @param banners
	 *            The collection of banner views to insert into this list.
	 * @return True, if one or more ad banner views were added; otherwise false.
	 */
	public boolean addAll(int location, Collection<? extends AdBannerView> banners) {
		// Returns false only when the passed collection is empty.
		return getBanners().addAll(location, banners);
	}

	/**
	 * Adds the contents of the passed collection of ad banner view to the end
	 * of this list. The order, in which the ad banner views are added, is
	 * determined by the iterator of the passed collection.
	 * 
	 * @param banners
	 *            The collection of ad banner views to be inserted.
	 * @return True, if one or more ad banner views were added; otherwise false.
	 */
	public boolean addAll(Collection<? extends AdBannerView> banners) {
		return getBanners().addAll(banners);
	}

	/**
	 * Removes all the elements from this list.
	 */
	public void clear() {
		getBanners().clear();
	}

	/**
	 * Tests if the passed ad banner view is an element of this list.
	 * 
	 * @param bannerView
	 *            The object to look for.
	 * @return True, if the list contains the object; otherwise false.
	 */
	public boolean contains(AdBannerView bannerView) {
		return getBanners().contains(bannerView);
	}

	/**
	 * Checks if the list contains all the ad banner views in the passed
	 * collection.
	 * 
	 * @param banners
	 *            The collection of ad banner views to check for.
	 * @return True, if the list contains all the objects in the passed
	 *         collection; otherwise false.
	 */
	public boolean containsAll(Collection<? extends AdBannerView> banners) {
		return getBanners().containsAll(banners);
	}

	/**
	 * Returns the element at the passed index in this list.
	 * 
	 * @param location
	 *            The index of the element to return.
	 * @return The object at the given index.
	 */
	public AdBannerView get(int location) {
		// A linked list is walked node by node, so cost grows with the distance from the nearer
		// end. An index outside 0..size()-1 throws IndexOutOfBoundsException.
		return getBanners().get(location);
	}

	/**
	 * Returns the first index at which the passed object appears in this list.
	 * 
	 * @param bannerView
	 *            The object to find the index for.
	 * @return The index of object in this list or -1.
	 */
	public int indexOf(AdBannerView bannerView) {
		return getBanners().indexOf(bannerView);
	}

	/**
	 * Checks if this list contains any elements.
	 * 
	 * @return True, if this list is empty; otherwise false.
	 */
	public boolean isEmpty() {
		return getBanners().isEmpty();
	}

	/**
	 * Returns an iterator on the elements of this list. The elements are
	 * iterated in the order in which they occur in the list.
	 * 
	 * @return An iterator on the elements of this list.
	 */
	@Override
	public Iterator<AdBannerView> iterator() {
		// The iterator is fail-fast. Any structural change made to this list other than through
		// the iterator, such as shuffle() or clear(), makes its next call throw
		// ConcurrentModificationException. SchedulerAdBannerView keeps such an iterator across
		// calls.
		return getBanners().iterator();
	}

	/**
	 * Returns the last index at which the passed object appears in this list.
	 * 
	 * @param bannerView
	 *            The object to find the index for.
	 * @return The index of the object in this list or -1.
	 */
	public int lastIndexOf(AdBannerView bannerView) {
		return getBanners().lastIndexOf(bannerView);
	}

	/**
	 * Returns a list iterator on the elements of this list. The elements are
	 * iterated in the order in which they occur in the list.
	 * 
	 * @return A list iterator on the elements of this list.
	 */
	public ListIterator<AdBannerView> listIterator() {
		return getBanners().listIterator();
	}

	/**
	 * Returns a list iterator on the elements of this list. The elements are
	 * iterated in the order in which they occur in the list. The iteration
	 * starts at the passed location.
	 * 
	 * @param location
	 *            The index at which to start the iteration.
	 * @return A list iterator on the elements of this list.
	 */
	public ListIterator<AdBannerView> listIterator(int location) {
		return getBanners().listIterator(location);
	}

	/**
	 * Removes the element from the passed index of this list.
	 * 
	 * @param location
	 *            The index of the element to remove.
	 * @return The removed element.
	 */
	public AdBannerView remove(int location) {
		return getBanners().remove(location);
	}

	/**
	 * Removes the passed object from this list, if it is present.
	 * 
	 * @param bannerView
	 *            The objects to remove.
	 * @return True, if the object was removed; otherwise false.
	 */
	public boolean remove(AdBannerView bannerView) {
		return getBanners().remove(bannerView);
	}

	/**
	 * Removes all elements from this list, that are present in the passed
	 * collection.
	 * 
	 * @param banners
	 *            The elements to remove.
	 * @return True, if at least one object was removed; otherwise false.
	 */
	public boolean removeAll(Collection<? extends AdBannerView> banners) {
		// Removes every occurrence of each element, not only the first.
		return getBanners().removeAll(banners);
	}

	/**
	 * Removes all the elements from this list, that are not present in the
	 * passed collection.
	 * 
	 * @param banners
	 *            The collection of the elements to remain in the list.
	 * @return True, if one or more objects were removed; otherwise false.
	 */
	public boolean retainAll(Collection<? extends AdBannerView> banners) {
		return getBanners().retainAll(banners);
	}

	/**
	 * Replaces the element at the given position in this list with the passed
	 * banner view.
	 * 
	 * @param location
	 *            The index at which to put the specified object.
	 * @param bannerView
	 *            The banner view to add to this list.
	 * @return The previous element at the passed index.
	 */
	public AdBannerView set(int location, AdBannerView bannerView) {
		return getBanners().set(location, bannerView);
	}

	/**
	 * Returns the number of element in this list.
	 * 
	 * @return The number of elements in this list.
	 */
	public int size() {
		return getBanners().size();
	}

	/**
	 * Returns a list containing a portion of the list between the passed
	 * indexes. The start index is inclusive, the end index is exclusive.
	 * 
	 * @param start
	 *            The inclusive start index.
	 * @param end
	 *            The exclusive end index.
	 * @return A sub-list between the start and end index.
	 */
	public List<AdBannerView> subList(int start, int end) {
		// The sub-list is a view backed by this list. A structural change to this list afterwards
		// makes the view unusable.
		return getBanners().subList(start, end);
	}

	/**
	 * Returns an array with all of the elements of this list.
	 * 
	 * @return The elements of this list.
	 */
	public Object[] toArray() {
		// Returns a new array, so changing it does not change this list.
		return getBanners().toArray();
	}

	/**
	 * Returns an array with all of the elements of this list.
	 * 
	 * @param <T>
	 *            The component type of the array.
	 * @param array
	 *            The given array.
	 * @return The elements of this list.
	 */
	public <T> T[] toArray(T[] array) {
		return getBanners().toArray(array);
	}

	/**
	 * Copies this list to a new, independent list.
	 * 
	 * @return The new list.
	 */
	public List<AdBannerView> toList() {
		// The new list shares the view objects with this one; only the list structure is
		// independent.
		LinkedList<AdBannerView> list = new LinkedList<AdBannerView>();
		for (AdBannerView bannerView : this) {
			list.add(bannerView);
		}
		return list;
	}

	/**
	 * Randomly swaps the elements of this list.
	 */
	public void shuffle() {
		// The shuffle runs on a copy and is then written back, so this list keeps the same
		// elements in a new order. Between clear() and addAll() the list is briefly empty, and
		// every iterator obtained earlier is invalidated.
		List<AdBannerView> randomBannerList = toList();
		Collections.shuffle(randomBannerList);
		clear();
		addAll(randomBannerList);
	}

	/**
	 * Clones the object a shallow copy.
	 * 
	 * @return A shallow copy.
	 */
	@Override
	public AdBannerList clone() {
		// Shallow copy: the clone shares the context, the flag and the view objects, but has its
		// own backing list. Shuffling the clone leaves this list's order untouched, which
		// RandomAdBannerView relies on.
		AdBannerList clonedList = new AdBannerList(getContext(),
				isUseSmartBanner());
		for (AdBannerView bannerView : this) {
			clonedList.add(bannerView);
		}
		return clonedList;
	}

}
