/*
 * Serializable holder for five key values: entidade, as an EntidadeEntity joined on the entidade
 * column, plus matricula, anoCompetencia, mesCompetencia and tipoFolha. It declares no equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

public class RhQrCodeHoleritePK implements Serializable {

    private static final long serialVersionUID = 3388218265111283060L;

    /**
     * Mapped to the entidade column through a many-to-one join; the other four parts are plain
     * Long values.
     */
    @ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

    private Long matricula;

	private Long anoCompetencia;
	
	private Long mesCompetencia;
	
	private Long tipoFolha;
	
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}
	
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	
	public Long getAnoCompetencia() {
		return anoCompetencia;
	}
	
	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}
	
	public Long getMesCompetencia() {
		return mesCompetencia;
	}
	
	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}
	
	public Long getTipoFolha() {
		return tipoFolha;
	}
	
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }
}
