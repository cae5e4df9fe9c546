/*
 * Implements the ticket export binding: it keeps a bit mask of what changed and, on each rebind
 * pass, shows progressView while the view model's pdfFile holds no file and hides it once one is
 * set. Setting the view model, a change in the observed pdfFile, or invalidateAll each set a bit
 * and ask for a rebind. executeBindings later takes and clears the mask under a lock and updates
 * only the views those bits affect. pdfFile is the one observed field, registered again on each
 * pass so a replaced view model is followed.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ActivitySubscribtionTicketExportBindingImpl extends ActivitySubscribtionTicketExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to their slots 3 to 7 in the bindings array; slots 0 to 2 are the root,
     * bgImageView and progressView, which the base class finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_blurry, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_ticket_pdf_title, 5);
        sViewsWithIds.put(R.id.image_pdf, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
    }
    /**
     * The layout's top ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscribtionTicketExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribtionTicketExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, since only pdfFile at local id 0 is watched; each
        // cast depends on its slot holding that field's view type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the three tag-found views, after which setRootTag marks the root with
        // this binding.
        this.bgImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass runs every branch of executeBindings,
        // including the background gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it, which loses nothing because 0x4 alone
                // satisfies every branch test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 20, so a caller can tell the variable is not part of
        // this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 20 is the id of the "viewmodel" binding variable
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketExportViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 20 are told before the rebind is requested; the views themselves
        // refresh in a later executeBindings pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered only with pdfFile, in
                // executeBindings.
                return onChangeViewmodelPdfFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPdfFile(androidx.lifecycle.MutableLiveData<java.io.File> ViewmodelPdfFile, int fieldId) {
        // 0 is the id that stands for all properties
        if (fieldId == 0) {
            // Only a whole-value change marks pdfFile dirty; other field ids return false and set
            // no bit.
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
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketExportViewModel viewmodel = mViewmodel;
        java.io.File viewmodelPdfFileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.io.File> viewmodelPdfFile = null;
        int viewmodelPdfFileIsNullViewVISIBLEViewGONE = 0;
        boolean viewmodelPdfFileIsNull = false;

        // Any of the pdfFile, viewmodel or full-rebind bits forces pdfFile to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.pdfFile
                    viewmodelPdfFile = viewmodel.getPdfFile();
                }
                // Called even with null, so a LiveData from an earlier view model stops being
                // observed.
                updateLiveDataRegistration(0, viewmodelPdfFile);


                if (viewmodelPdfFile != null) {
                    // read viewmodel.pdfFile.getValue()
                    viewmodelPdfFileGetValue = viewmodelPdfFile.getValue();
                }

                // read viewmodel.pdfFile.getValue() == null
                viewmodelPdfFileIsNull = (viewmodelPdfFileGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelPdfFileIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewmodel.pdfFile.getValue() == null ? View.VISIBLE : View.GONE
                viewmodelPdfFileIsNullViewVISIBLEViewGONE = ((viewmodelPdfFileIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind resets the background gradient; setting the view model or posting a
        // new file leaves it untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBackgroundGradient(this.bgImageView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or a LiveData holding null, progressView is VISIBLE; once a File
            // is posted it becomes GONE.
            this.progressView.setVisibility(viewmodelPdfFileIsNullViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits are set at declaration, then the constructor's invalidateAll overwrites them with
     * 0x4; every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.pdfFile
        0x2L: viewmodel
        0x4L: full rebind
        0x8L: viewmodel.pdfFile.getValue() != null
        0x10L: viewmodel.pdfFile.getValue() == null
    */
}
