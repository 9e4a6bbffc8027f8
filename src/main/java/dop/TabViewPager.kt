package dop

// The AndroidX ViewPager that IconTabLayout sets up its tabs with, under the name it calls it by.
typealias TabViewPager = androidx.viewpager.widget.ViewPager
