package hr.peltadex.moreno.registracije;

import java.util.ArrayList;

/**
 * The data field starts null until something assigns it.
 */
public class Globals {
    /*
    Holds the server responses as strings until DisplayCars parses them.
     */
    public static ArrayList<String> data;

}
