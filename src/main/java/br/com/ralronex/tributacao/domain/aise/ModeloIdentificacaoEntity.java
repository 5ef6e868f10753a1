/*
 * Maps a String code, modeloidentificacao, to one specific answer of a form model. The many-to-one
 * link names a ModeloRespostaEntity through all four key columns, and identificacao holds the
 * descriptive text.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Campo de identificação de um modelo de boletim (tabela tribmodeloidentificacao), pelo código.
 */
@Entity(name = "ModeloIdentificacao")
@Table(name = "tribmodeloidentificacao")
public class ModeloIdentificacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "modeloidentificacao")
	private String id;

	/**
	 * O texto que identifica o campo (por exemplo SITUACAO EDIFICACAO).
	 */
	private String identificacao;

	/**
	 * The four columns must together form one complete answer key; since that key nests field,
	 * group and model, this one row pins down a model, group, field and answer at once.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "modelo", referencedColumnName = "modelo"),
			@JoinColumn(name = "modelogrupo", referencedColumnName = "modelogrupo"),
			@JoinColumn(name = "modelocampo", referencedColumnName = "modelocampo"),
			@JoinColumn(name = "modeloresposta", referencedColumnName = "modeloresposta") })
	private ModeloRespostaEntity modeloResposta;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ModeloRespostaEntity getModeloResposta() {
		return modeloResposta;
	}
}
