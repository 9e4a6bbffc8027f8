package dop

// AndroidX RecyclerView under the name that this package's list code declares it by.
typealias ItemListView = androidx.recyclerview.widget.RecyclerView
