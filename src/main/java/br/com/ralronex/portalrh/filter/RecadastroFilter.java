/*
 * Holds an employee and a flag used to filter re-registration records, built either empty or
 * through BuilderRecadastroFilter.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.io.Serializable;

public class RecadastroFilter implements Serializable {

    private static final long serialVersionUID = -318103850768279447L;

    private RhFuncionarioEntity funcionario;
    
    private Boolean ultimoSalvo;

    public RecadastroFilter() {

    }

    /**
     * Only funcionario comes from the builder; ultimoSalvo stays null until setUltimoSalvo is
     * called.
     */
    public RecadastroFilter(BuilderRecadastroFilter builder) {
	this.funcionario = builder.funcionario;
    }

    public RhFuncionarioEntity getFuncionario() {
	return funcionario;
    }

    public void setFuncionario(RhFuncionarioEntity funcionario) {
	this.funcionario = funcionario;
    }

    public Boolean getUltimoSalvo() {
    	return ultimoSalvo;
    }

    public void setUltimoSalvo(Boolean ultimoSalvo) {
    	this.ultimoSalvo = ultimoSalvo;
    }

    /**
     * Unlike the filter it builds, this builder is not Serializable, and it offers no way to set
     * ultimoSalvo.
     */
    public static class BuilderRecadastroFilter {
	private RhFuncionarioEntity funcionario;

	public BuilderRecadastroFilter funcionario(RhFuncionarioEntity funcionario) {
	    this.funcionario = funcionario;
	    return this;
	}

	public RecadastroFilter build() {
	    return new RecadastroFilter(this);
	}
    }
}
