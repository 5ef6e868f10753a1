/*
 * Empty serializable type holding only a fixed serialization version id.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

public class EditalEstagiarioDetalhesVO implements Serializable {

	private static final long serialVersionUID = 5399205732760776428L;

}
