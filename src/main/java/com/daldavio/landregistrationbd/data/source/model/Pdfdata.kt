/*
 * Keeps a fixed in-memory list of download links for PDF forms, filled once per instance in init,
 * and looks up the entries tied to a given post.
 */
package com.daldavio.landregistrationbd.data.source.model

class Pdfdata {
    val arrayListpdf: ArrayList<PdfModel> = ArrayList()
    init {
        arrayListpdf.add(PdfModel(1, 36, "ডাউনলোড করুন", "https://forms.example/wp-content/uploads/2022/10/3-sub_kobla_dan_Potro_hebar_ghosona_daner_ghosona_ptro_hebabil_Ayaz_binimoi_formet.pdf"))
        arrayListpdf.add(PdfModel(2,37,"ডাউনলোড করুন", "https://forms.example/wp-content/uploads/2022/10/4-power_of_aterny.pdf"))
        arrayListpdf.add(PdfModel(3,38,"ডাউনলোড করুন", "https://forms.example/wp-content/uploads/2022/10/5-bideshi_power_of_aterny_formet.pdf"))
        arrayListpdf.add(PdfModel(4,40,"ডাউনলোড করুন", "https://forms.example/wp-content/uploads/2022/10/6-tollashoporidorshoner_abedon_form-converted.pdf"))
        arrayListpdf.add(PdfModel(6,41,"ডাউনলোড করুন", "https://forms.example/wp-content/uploads/2022/10/7-dolilNokolerAbedonForm-converted.pdf"))
    }
    /**
     * Scans the whole list on each call and returns a new list in insertion order; a post id with
     * no match yields an empty list.
     */
    fun getPdf(postId:Int): List<PdfModel> {
        return arrayListpdf.filter { it.postid==postId }
    }
}
