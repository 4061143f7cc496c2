/*
 * Keeps the current visiting-hours model for the favorite store in the base manager's shared data
 * list, filling it from a cached file and from the network. The constructor and each
 * favorite-store change cancel any running file load, start a new one, then request from the
 * network. The file load sets data only when it finds a stored model whose isCurrent() holds. A
 * network success replaces the list with that one model and writes it to the file, and a network
 * failure empties the list. Nothing here orders the two sources, so whichever finishes last
 * decides the list. A change of retail code flags the stored file to be cleared before the next
 * save.
 */
package com.selravik.kompis.visitinghours;

import android.os.AsyncTask;

import com.selravik.kompis.IkeaApplication;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.visitinghours.model.VisitingHoursModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Holds information about frequent visiting hours for current store
 */
public class VisitingHoursManager extends BaseManager<VisitingHoursModel> implements AppConfigManager.FavoriteStoreListener {

    /**
     * One callback serves every request, and each outcome replaces the whole list with either zero
     * models or one.
     */
    private final NetworkCallback<VisitingHoursModel> mCallback = new NetworkCallback<VisitingHoursModel>() {
        @Override
        public void onSuccess(final VisitingHoursModel data, final int responseCode) {
            // Copying into an ArrayList gives a list holding exactly one model that can still be
            // changed, which Collections.singletonList alone would not allow.
            List<VisitingHoursModel> listData = new ArrayList<>(Collections.singletonList(data));
            setData(listData);
            // The save task reads mDataList, so it must run after setData or it would write the
            // previous contents.
            saveVisitingHoursToFile();
        }

        @Override
        public void onRequestFailure(final int responseCode) {
            handleError();
        }

        @Override
        public void onFailure(final Throwable throwable) {
            handleError();
        }

        // Both failure paths end here, and an empty list makes isDataValid false, so a model
        // loaded from the file earlier is dropped as well.
        private void handleError() {
            setData(new ArrayList<>());
        }
    };

    /**
     * Kept only so that the next load can cancel this one before a new task starts.
     */
    private LoadVisitingHoursFromFile mLoadFromFileAsyncTask;
    /**
     * Retail code seen at the last store change; it is null while the constructor's first load
     * starts, because the constructor reads it afterwards.
     */
    private String mRetailCode;
    /**
     * Written on the main thread when the store changes, then read and cleared by the save task on
     * a background thread.
     */
    private boolean mResetStoredData;

    private VisitingHoursManager() {
        super();
        // The first load starts before the listener is registered and before mRetailCode is set,
        // so a later store change is compared against the code read here.
        loadVisitingHours();

        AppConfigManager.getInstance().registerFavoriteStoreCallback(this);
        mRetailCode = AppConfigManager.getInstance().getRetailCode();
    }

    /**
     * The holder class, and so the single instance, is created on the first call, and JVM class
     * initialization makes that creation happen once.
     */
    public static VisitingHoursManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    @Override
    protected void loadDataFromCloud() {
        // Without a favorite store no request is made and the list is left as it is, though the
        // file load may still fill it.
        if (AppConfigManager.getInstance().getFavStore() == null) {
            Timber.d("Current store is null, do not load frequent visiting hours");
            return;
        }

        VisitingHoursService.getVisitingHours(mCallback);
    }

    @Override
    protected boolean isDataValid() {
        // Data counts as valid only when the first model exists and reports itself current.
        return !mDataList.isEmpty() && mDataList.get(0).isCurrent();
    }

    @Override
    protected boolean isDataUpdateNeeded() {
        return true;
    }

    @Override
    public void onFavoriteStoreChanged(final StoreRef store) {
        String retailCode = AppConfigManager.getInstance().getRetailCode();
        // For example, "SE" to "se" gives false because equalsIgnoreCase matches, "SE" to "NO"
        // gives true, and a null previous code always gives false.
        mResetStoredData = mRetailCode != null && !mRetailCode.equalsIgnoreCase(retailCode);
        mRetailCode = retailCode;

        loadVisitingHours();
    }

    private void loadVisitingHours() {
        if (mLoadFromFileAsyncTask != null) {
            // cancel(true) may interrupt the task, and doInBackground also checks isCancelled
            // between models. A cancelled AsyncTask does not run onPostExecute, so a stale file
            // result never reaches setData.
            mLoadFromFileAsyncTask.cancel(true);
        }

        mLoadFromFileAsyncTask = new LoadVisitingHoursFromFile();
        mLoadFromFileAsyncTask.execute();
        loadDataFromCloud();
    }

    private void saveVisitingHoursToFile() {
        // Passes the live list; the task copies it before iterating.
        new SaveVisitingHoursToFile().execute(mDataList);
    }

    private static class LazyHolder {
        private static final VisitingHoursManager INSTANCE = new VisitingHoursManager();
    }

    private class LoadVisitingHoursFromFile extends AsyncTask<Void, Void, VisitingHoursModel> {
        private final DataPersister<VisitingHoursModel> mDataPersister;

        LoadVisitingHoursFromFile() {
            // The storage name is this class's simple name, "LoadVisitingHoursFromFile", which the
            // save task uses too, so both tasks work on the same store.
            mDataPersister = new DataPersister<>(IkeaApplication.getContext(), getClass().getSimpleName(), VisitingHoursModel.class);
        }

        @Override
        protected VisitingHoursModel doInBackground(final Void... params) {
            // Returns the first stored model that is current, or null if none is.
            List<VisitingHoursModel> visitingHoursModels = mDataPersister.load();
            for (VisitingHoursModel model : visitingHoursModels) {
                if (isCancelled()) {
                    return null;
                }
                if (model.isCurrent()) {
                    return model;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(final VisitingHoursModel model) {
            // Null means no current model was stored, or the load was cancelled; the in-memory
            // data is then left untouched.
            if (model == null) {
                return;
            }

            Timber.d("Loaded frequent visiting hours from file, model: %s", model);

            List<VisitingHoursModel> listData = new ArrayList<>(Collections.singletonList(model));
            setData(listData);
        }
    }

    @SuppressWarnings("unchecked")
    private class SaveVisitingHoursToFile extends AsyncTask<List<VisitingHoursModel>, Void, Void> {
        private final DataPersister<VisitingHoursModel> mDataPersister;

        SaveVisitingHoursToFile() {
            // The storage name is the loading task's simple name, "LoadVisitingHoursFromFile".
            mDataPersister = new DataPersister<>(IkeaApplication.getContext(), LoadVisitingHoursFromFile.class.getSimpleName(), VisitingHoursModel.class);
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(final List<VisitingHoursModel>... params) {
            // A missing or null list argument saves nothing.
            if (params.length <= 0 || params[0] == null) {
                return null;
            }
            try {
                // Clearing before the save drops models kept for the previous retail code, so only
                // the new model is stored.
                if (mResetStoredData) {
                    Timber.d("Country has changed since last save, clear stored data");
                    mDataPersister.reset();
                    mResetStoredData = false;
                }

                // Iterating a copy keeps a setData call on another thread from changing the list
                // under the loop.
                List<VisitingHoursModel> iterationCopy = new ArrayList<>(params[0]);
                for (VisitingHoursModel uploadModel : iterationCopy) {
                    mDataPersister.save(uploadModel);
                }
            } catch (IOException e) {
                // A failed write is only logged, and the in-memory data stays as set.
                Timber.d(e, "Failed to save visiting hours");
            }
            return null;
        }
    }
}
