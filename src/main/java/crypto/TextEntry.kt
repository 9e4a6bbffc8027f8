package crypto

class TextEntry {

    var label: String = ""
    var value: String = ""

}
