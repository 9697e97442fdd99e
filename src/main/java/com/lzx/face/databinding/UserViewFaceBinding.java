/*
 * Binds the face-recognition layout to typed fields. Both inflate methods load user_view_face and
 * pass its root to bind. bind looks up eleven required child views by ID in a fixed order and
 * builds the binding only when all of them are found. The id variable always holds the ID
 * currently being looked up, so a failed lookup drops out of the nested checks and that ID is
 * reported by resource name. After construction, every field is final and points into the root
 * returned by getRoot.
 */
package com.lzx.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzx.face.R;
import com.lzx.face.widget.FaceAnimationView;
import com.lzx.face.widget.FaceVisibleView;

public final class UserViewFaceBinding implements ViewBinding {
    public final View bounding;
    public final FaceAnimationView faceAnimationView;
    public final FaceVisibleView faceVisibleView;
    public final AppCompatImageView ivFaceLight;
    public final AppCompatImageView ivFaceOcclusion;
    public final AppCompatImageView ivFaceScreen;
    public final AppCompatImageView ivImage2;
    public final AppCompatImageView ivSettings;
    public final PreviewView previewView;
    /**
     * Kept private and exposed only through getRoot; bind casts the inflated root to
     * ConstraintLayout when building the binding.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvFaceOcclusion;
    public final AppCompatTextView tvFaceStatus;

    private UserViewFaceBinding(ConstraintLayout rootView, View bounding, FaceAnimationView faceAnimationView, FaceVisibleView faceVisibleView, AppCompatImageView ivFaceLight, AppCompatImageView ivFaceOcclusion, AppCompatImageView ivFaceScreen, AppCompatImageView ivImage2, AppCompatImageView ivSettings, PreviewView previewView, AppCompatTextView tvFaceOcclusion, AppCompatTextView tvFaceStatus) {
        this.rootView = rootView;
        this.bounding = bounding;
        this.faceAnimationView = faceAnimationView;
        this.faceVisibleView = faceVisibleView;
        this.ivFaceLight = ivFaceLight;
        this.ivFaceOcclusion = ivFaceOcclusion;
        this.ivFaceScreen = ivFaceScreen;
        this.ivImage2 = ivImage2;
        this.ivSettings = ivSettings;
        this.previewView = previewView;
        this.tvFaceOcclusion = tvFaceOcclusion;
        this.tvFaceStatus = tvFaceStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static UserViewFaceBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout parameters for the
        // root view.
        return inflate(inflater, null, false);
    }

    public static UserViewFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes the inflater return the layout's own root, not the
        // parent, so bind always searches the right view; the parent still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.user_view_face, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserViewFaceBinding bind(View rootView) {
        // Each lookup first stores its ID in id, so the error path below can name whichever view
        // was not found.
        int id = R.id.bounding;
        View bounding = ViewBindings.findChildViewById(rootView, id);
        if (bounding != null) {
            id = R.id.faceAnimationView;
            FaceAnimationView faceAnimationView = (FaceAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (faceAnimationView != null) {
                id = R.id.faceVisibleView;
                FaceVisibleView faceVisibleView = (FaceVisibleView) ViewBindings.findChildViewById(rootView, id);
                if (faceVisibleView != null) {
                    id = R.id.iv_face_light;
                    AppCompatImageView ivFaceLight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivFaceLight != null) {
                        id = R.id.iv_face_occlusion;
                        AppCompatImageView ivFaceOcclusion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivFaceOcclusion != null) {
                            id = R.id.iv_face_screen;
                            AppCompatImageView ivFaceScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivFaceScreen != null) {
                                id = R.id.iv_image_2;
                                AppCompatImageView ivImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivImage2 != null) {
                                    id = R.id.iv_settings;
                                    AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivSettings != null) {
                                        id = R.id.previewView;
                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                                        if (previewView != null) {
                                            id = R.id.tv_face_occlusion;
                                            AppCompatTextView tvFaceOcclusion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvFaceOcclusion != null) {
                                                id = R.id.tv_face_status;
                                                AppCompatTextView tvFaceStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvFaceStatus != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // cast fails if the layout's root is not a
                                                    // ConstraintLayout.
                                                    return new UserViewFaceBinding((ConstraintLayout) rootView, bounding, faceAnimationView, faceVisibleView, ivFaceLight, ivFaceOcclusion, ivFaceScreen, ivImage2, ivSettings, previewView, tvFaceOcclusion, tvFaceStatus);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds that view's ID, which becomes part of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
