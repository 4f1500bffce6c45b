// Stand-in for WorldEdit's IncompleteRegionException: a selection still lacks a corner.
package com.sk89q.worldedit;

public class IncompleteRegionException extends Exception {
}
