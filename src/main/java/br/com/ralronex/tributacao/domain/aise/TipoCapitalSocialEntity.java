/*
 * Maps a share capital type row of tribtipocapitalsocial keyed by tipocapitalsocial, and can
 * convert itself into a TipoCapitalSocialVo.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.TipoCapitalSocialVo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de capital social de um contrato social (tabela tribtipocapitalsocial).
 */
@Entity(name = "TipoCapitalSocial")
@Table(name = "tribtipocapitalsocial")
public class TipoCapitalSocialEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tipocapitalsocial")
	private Long id;

	/**
	 * Builds a new TipoCapitalSocialVo that carries only the id; an entity with a null id yields a
	 * VO with a null id.
	 */
	public TipoCapitalSocialVo toTipoCapitalSocialVo() {
		TipoCapitalSocialVo vo = new TipoCapitalSocialVo();
		vo.setId(id);
		return vo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
