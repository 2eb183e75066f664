package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.product.Product;

/** The search has picked its target: a text, a product or a category. */
public interface SearchListener {
    void searchCompleteText(String text, String keyword);

    void searchCompleteProduct(Product product);

    void searchCompleteCategory(String categoryName, String categoryId);
}
