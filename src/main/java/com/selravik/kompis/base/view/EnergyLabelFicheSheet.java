/*
 * Shows one image address in a bottom sheet. newInstance takes the address from the item and
 * stores only that string in the arguments. onCreateView hands it to the layout's fiche binding
 * variable.
 */
package com.selravik.kompis.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selravik.kompis.base.databinding.EnergyLabelFicheBinding;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

/**
 * A bottom sheet with a product's full energy label sheet.
 */
public class EnergyLabelFicheSheet extends BottomSheetDialogFragment {

    private static final String ARG_FICHE_URL = "ARG_FICHE_URL";

    public static EnergyLabelFicheSheet newInstance(RetailItemCommunication item) {
        EnergyLabelFicheSheet sheet = new EnergyLabelFicheSheet();
        Bundle args = new Bundle();
        // Keeping only the string means the sheet can be restored without the item. A null
        // technical information object on the item makes this line throw.
        args.putString(ARG_FICHE_URL, item.getRetailItemTechnicalInformationSVG().getImageUrl());
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated against the container but not attached; the fragment framework
        // attaches the returned root.
        EnergyLabelFicheBinding binding = EnergyLabelFicheBinding.inflate(inflater, container, false);
        // Arguments without an address give the binding null.
        binding.setFiche(requireArguments().getString(ARG_FICHE_URL));
        return binding.getRoot();
    }
}
