/*
 * Binds the PDF export layout to a SubscriptionPdfExportViewModel: the progress view is VISIBLE
 * while the pdfFile LiveData holds no file and GONE once it holds one. Setting the view model or a
 * change of pdfFile sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the pdfFile observer and updates the progress view.
 * On a full rebind it also sets the background gradient.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.BR;

public class ActivitySubscriptionPdfExportBindingImpl extends ActivitySubscriptionPdfExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views used only by id map to slots 3 to 7, while slots 0 to 2 hold
        // the root, bgImageView and progressView, which this class updates.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.view_blurry, 3);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_back, 4);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tv_ticket_pdf_title, 5);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.image_pdf, 6);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_share, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionPdfExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPdfExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the pdfFile LiveData, registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.bgImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) lies inside the mask 0x7, so a full rebind both sets the gradient
                // and recomputes the progress view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the id setViewmodel passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read pdfFile from the new view model and move the observer in
     * slot 0 to it.
     */
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPdfFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1 and asks for a rebind; other field ids return false.
     */
    private boolean onChangeViewmodelPdfFile(androidx.lifecycle.MutableLiveData<java.io.File> ViewmodelPdfFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.io.File> viewmodelPdfFile = null;
        int viewmodelPdfFileNullViewVISIBLEViewGONE = 0;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportViewModel viewmodel = mViewmodel;
        java.io.File viewmodelPdfFileGetValue = null;
        boolean viewmodelPdfFileNull = false;

        // 0x7 is pdfFile (0x1), viewmodel (0x2) and full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.pdfFile
                    viewmodelPdfFile = viewmodel.getPdfFile();
                }
                // Slot 0 observes the current pdfFile LiveData, or nothing when the view model is
                // null.
                updateLiveDataRegistration(0, viewmodelPdfFile);


                if (viewmodelPdfFile != null) {
                    // read viewmodel.pdfFile.getValue()
                    viewmodelPdfFileGetValue = viewmodelPdfFile.getValue();
                }


                // read viewmodel.pdfFile.getValue() == null
                viewmodelPdfFileNull = (viewmodelPdfFileGetValue) == (null);
            // A null view model, a null LiveData or a null value all make viewmodelPdfFileNull
            // true, so the progress view is VISIBLE; once a File is posted it becomes false and
            // GONE. Bits 0x8 and 0x10 only mark the branch in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelPdfFileNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.pdfFile.getValue() == null ? View.VISIBLE : View.GONE
                viewmodelPdfFileNullViewVISIBLEViewGONE = ((viewmodelPdfFileNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full rebind (0x4), passing null as the second argument of
        // setBackgroundGradient.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBackgroundGradient(this.bgImageView, null);
        }
        // Same mask as the computation above, so visibility is set only when it was recomputed in
        // this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(viewmodelPdfFileNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.pdfFile
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
