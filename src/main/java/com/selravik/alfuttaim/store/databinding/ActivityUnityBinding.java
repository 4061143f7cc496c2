/*
 * Holds direct references to the views of R.layout.activity_unity, whose root is a
 * CoordinatorLayout, together with nested bindings for its seven included component layouts.
 * inflate creates the view tree and hands it to bind, which looks up each required child by id in
 * a fixed order and builds the nested bindings as it goes. The fields are final and set once in
 * the private constructor, so callers get a binding only when every view was found; otherwise bind
 * throws.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ActivityUnityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentProductComponentBinding baseComponentInclude;

  @NonNull
  public final FrameLayout browseContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView loadCameraTxt;

  @NonNull
  public final ProgressBar progressBarAr;

  @NonNull
  public final ContentRoomSetsComponentBinding roomSetsComponentInclude;

  @NonNull
  public final ContentSaveLoadRoomBinding saveLoadRoomInclude;

  @NonNull
  public final ContentShaderTestBinding shaderTestComponentInclude;

  @NonNull
  public final ContentSmartSuggestionsComponentBinding smartSuggestionsComponentInclude;

  @NonNull
  public final ContentSnappingComponentBinding snappingComponentInclude;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvMyview;

  @NonNull
  public final ContentVisualSearchComponentBinding visualSearchComponentInclude;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private ActivityUnityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentProductComponentBinding baseComponentInclude,
      @NonNull FrameLayout browseContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView loadCameraTxt,
      @NonNull ProgressBar progressBarAr,
      @NonNull ContentRoomSetsComponentBinding roomSetsComponentInclude,
      @NonNull ContentSaveLoadRoomBinding saveLoadRoomInclude,
      @NonNull ContentShaderTestBinding shaderTestComponentInclude,
      @NonNull ContentSmartSuggestionsComponentBinding smartSuggestionsComponentInclude,
      @NonNull ContentSnappingComponentBinding snappingComponentInclude, @NonNull TextView tvHi,
      @NonNull TextView tvMyview,
      @NonNull ContentVisualSearchComponentBinding visualSearchComponentInclude) {
    this.rootView = rootView;
    this.baseComponentInclude = baseComponentInclude;
    this.browseContainer = browseContainer;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.loadCameraTxt = loadCameraTxt;
    this.progressBarAr = progressBarAr;
    this.roomSetsComponentInclude = roomSetsComponentInclude;
    this.saveLoadRoomInclude = saveLoadRoomInclude;
    this.shaderTestComponentInclude = shaderTestComponentInclude;
    this.smartSuggestionsComponentInclude = smartSuggestionsComponentInclude;
    this.snappingComponentInclude = snappingComponentInclude;
    this.tvHi = tvHi;
    this.tvMyview = tvMyview;
    this.visualSearchComponentInclude = visualSearchComponentInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the layout params declared in its
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root by hand, so parent supplies
    // layout params only; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_unity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is assigned before each lookup, it still names the absent view when the labelled
   * block is left. Included layouts are bound as soon as their root is found, so a view missing
   * inside an include fails in that nested bind before any later ids are checked. Example: if
   * progress_bar_ar is absent, id holds R.id.progress_bar_ar, every lookup after it is skipped,
   * and the message ends with that id's full resource name.
   */
  @NonNull
  public static ActivityUnityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.baseComponentInclude;
      // findChildViewById searches the views under rootView; a null result means the id is absent
      // from the inflated tree.
      View baseComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (baseComponentInclude == null) {
        break missingId;
      }
      // The include's root view is passed to the nested binding, which resolves its own children.
      ContentProductComponentBinding baseComponentBinding = ContentProductComponentBinding.bind(baseComponentInclude);

      id = R.id.browse_container;
      FrameLayout browseContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseContainer == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast without a check: a root of any other type throws ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.load_camera_txt;
      TextView loadCameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadCameraTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar_ar;
      ProgressBar progressBarAr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAr == null) {
        break missingId;
      }

      id = R.id.roomSetsComponentInclude;
      View roomSetsComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (roomSetsComponentInclude == null) {
        break missingId;
      }
      ContentRoomSetsComponentBinding roomSetsComponentBinding = ContentRoomSetsComponentBinding.bind(roomSetsComponentInclude);

      id = R.id.saveLoadRoomInclude;
      View saveLoadRoomInclude = ViewBindings.findChildViewById(rootView, id);
      if (saveLoadRoomInclude == null) {
        break missingId;
      }
      ContentSaveLoadRoomBinding saveLoadRoomBinding = ContentSaveLoadRoomBinding.bind(saveLoadRoomInclude);

      id = R.id.shaderTestComponentInclude;
      View shaderTestComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (shaderTestComponentInclude == null) {
        break missingId;
      }
      ContentShaderTestBinding shaderTestComponentBinding = ContentShaderTestBinding.bind(shaderTestComponentInclude);

      id = R.id.smartSuggestionsComponentInclude;
      View smartSuggestionsComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (smartSuggestionsComponentInclude == null) {
        break missingId;
      }
      ContentSmartSuggestionsComponentBinding smartSuggestionsComponentBinding = ContentSmartSuggestionsComponentBinding.bind(smartSuggestionsComponentInclude);

      id = R.id.snappingComponentInclude;
      View snappingComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (snappingComponentInclude == null) {
        break missingId;
      }
      ContentSnappingComponentBinding snappingComponentBinding = ContentSnappingComponentBinding.bind(snappingComponentInclude);

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_myview;
      TextView tvMyview = ViewBindings.findChildViewById(rootView, id);
      if (tvMyview == null) {
        break missingId;
      }

      id = R.id.visualSearchComponentInclude;
      View visualSearchComponentInclude = ViewBindings.findChildViewById(rootView, id);
      if (visualSearchComponentInclude == null) {
        break missingId;
      }
      ContentVisualSearchComponentBinding visualSearchComponentBinding = ContentVisualSearchComponentBinding.bind(visualSearchComponentInclude);

      // rootView is cast again for the private field, so it and coordinatorLayout end up as the
      // same object.
      return new ActivityUnityBinding((CoordinatorLayout) rootView, baseComponentBinding,
          browseContainer, constraintLayout, coordinatorLayout, loadCameraTxt, progressBarAr,
          roomSetsComponentBinding, saveLoadRoomBinding, shaderTestComponentBinding,
          smartSuggestionsComponentBinding, snappingComponentBinding, tvHi, tvMyview,
          visualSearchComponentBinding);
    }
    // getResourceName gives the package:type/name form of the id, used only for the message;
    // callers see a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
