/*
 * Declares persistence operations for imobiliário cadastros: a single lookup by cadastro type and
 * general cadastro id, a save or update, and a list search by name and CPF/CNPJ.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;

import java.util.List;

public interface RepositoryCadastroImobiliario extends RepositoryDef {
	/**
	 * Both arguments are Long, so passing cadastroGeral and tipoCadastro in swapped order still
	 * compiles.
	 */
	CadastroImobiliarioEntity getCadastroImobiliarioPorCodigo(Long tipoCadastro, Long cadastroGeral);

	CadastroImobiliarioEntity saveOrUpdate(CadastroImobiliarioEntity cadastroImobiliario);

	List<CadastroImobiliarioEntity> carregaListaCadastroImobiliarioPorCnpjCpfNome(Long cadastroGeral, String nome, String cnpjCpf);
	
}
