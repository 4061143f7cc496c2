package com.selravik.kompis.base.managers;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;

import com.selravik.kompis.base.util.DebugUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * BaseManager abstract class that other Application Managers are derived from.
 *
 * @param <T> Represents the type of the Data List, for example:
 *            Product, CartItem, etc.
 */
public abstract class BaseManager<T> extends DataSetObserver {

    /**
     * Callback interface that Subscribers will implement, in order to register for data updates
     * from the Manager.
     *
     * @param <T> Represents the type of the data set update, for example: List<CartItem> data
     */
    public interface ManagerCallback<T> {
        void onDataChanged(List<T> data);
    }

    /**
     * Main / working data list that will hold the information
     */
    protected final List<T> mDataList = new ArrayList<>();

    /**
     * Handler attached to Main Thread
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Class responsible for dispatching data set change notifications.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Subscriber holding list, that will hold the subscribed classes with implemented
     * #ManagerCallback.
     */
    private final HashSet<ManagerCallback<T>> mSubscriberList = new HashSet<>();

    /**
     * Registers the manager as a DataSetObserver, making it listen to any data set changes.
     */
    protected BaseManager() {
        // The manager observes its own observable, so setData, appendData and notifyDataExits all
        // end up in onChanged.
        mDataSetObservable.registerObserver(this);
    }

    protected abstract boolean isDataValid();

    protected abstract boolean isDataUpdateNeeded();

    protected abstract void loadDataFromCloud();

    /**
     * @param callback Callback object that will be added to the subscriber list, data updates will
     *                 be posted to them.
     */
    public void registerCallback(ManagerCallback<T> callback) {
        // The subscriber HashSet is unsynchronized, so registration must happen on the main
        // thread.
        DebugUtil.checkIfMainThread(this.getClass().getSimpleName(), "registerCallback");
        // Add the callback to the subscriber list. HashSet will ensure duplicates are not added.
        if (!mSubscriberList.add(callback)) {
            // Callback is already registered
            Timber.e(new IllegalStateException("Multiple callback registration"),
                    "Callback registered again without unregister, manager: %s", this);
        }

        // Delivery is deferred to a later main-loop turn, so the caller finishes registering
        // before its first onDataChanged.
        mHandler.post(() -> {
            // Callback was unregistered before the runnable executed. Return without posting data.
            if (!mSubscriberList.contains(callback)) {
                return;
            }

            // A new subscriber gets the current data only if it is valid and non-empty. Otherwise
            // it waits for the next change.
            boolean dataIsValid = isDataValid();
            boolean dataIsCurrentlyNull = mDataList.isEmpty();
            Timber.d("%s registerCallback, is current data empty: %b, isDataValid: %b, ", this, dataIsCurrentlyNull, dataIsValid);
            // if isDataValid is true, then we have available & valid data in the manager. If not, we shouldn't post something unnecessary.
            if (dataIsValid && !dataIsCurrentlyNull) {
                callback.onDataChanged(mDataList);
                Timber.d("%s registerCallback, isDataUpdateNeeded: %b", this, isDataUpdateNeeded());
            }
        });
    }

    /**
     * @param callback Callback object that will be removed the subscriber list. Data updates will
     *                 no longer be received by the subscriber.
     */
    public void unregisterCallback(ManagerCallback callback) {
        // Removing here also cancels a pending first delivery, because the posted runnable checks
        // membership first.
        DebugUtil.checkIfMainThread(this.getClass().getSimpleName(), "unregisterCallback");
        // Try to remove the callback from the subscriber list.
        if (!mSubscriberList.remove(callback)) {
            // Callback was already unregistered
            Timber.e(new IllegalStateException("Unknown callback unregistered"),
                    "Callback unregistered without registering, manager: %s", this);
        }
    }

    /**
     * Each notification posts its own runnable, so three quick changes give three deliveries. Each
     * delivery sees the list as it is when it runs.
     */
    @Override
    public void onChanged() {
        // onChanged is called when mDataSetObservable notifies observers about a data set change.
        mHandler.post(() -> {
            // This method may be called by subscribers while the task is being processed, therefore to avoid ConcurrentModificationException pass a temp copy to the for loop
            Timber.d("Manager: %s, data changed size: %d", this, mDataList.size());
            // Subscribers receive the live mDataList, not a copy, so later setData or appendData
            // calls change what they already hold.
            for (ManagerCallback callback : new HashSet<>(mSubscriberList)) {
                callback.onDataChanged(mDataList);
            }
        });
    }

    /**
     * Replaces current data list with the provided list.
     *
     * @param data A list of data that will replace current data set.
     */
    protected void setData(List<T> data) {
        // data must not be mDataList itself, or clearing first leaves it empty. An empty list
        // still notifies current subscribers.
        mDataList.clear();
        // A null list throws here after the old data is already cleared, and no notification is
        // sent.
        mDataList.addAll(data);
        mDataSetObservable.notifyChanged();
    }

    /**
     * Appends provided data to the current data set. Useful in scenarios where a data set list is
     * being created incrementally in different steps.
     *
     * @param data A list of data that will be appended to the current data set.
     */
    protected void appendData(List<T> data) {
        // Nothing is deduplicated, and every call triggers a separate notification.
        mDataList.addAll(data);
        mDataSetObservable.notifyChanged();
    }

    /**
     * If the data has been added in a manner not through appendData/setData,
     * use this method. It will notify the DataSetObservers so on mDataList
     */
    protected void notifyDataExits() {
        // Notifies even if nothing changed. Subscribers get the list in its current state.
        mDataSetObservable.notifyChanged();
    }
}
