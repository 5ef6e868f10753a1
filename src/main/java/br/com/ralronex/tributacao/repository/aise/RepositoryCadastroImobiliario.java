package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;

import java.util.List;

public interface RepositoryCadastroImobiliario extends RepositoryDef {
	/**
	 * Two Long keys whose parameter names give no order. Match an existing caller when passing
	 * them.
	 */
	CadastroImobiliarioEntity getCadastroImobiliarioPorCodigo(Long valueOf, Long valueOf2);

	CadastroImobiliarioEntity saveOrUpdate(CadastroImobiliarioEntity cadastroImobiliario);

	List<CadastroImobiliarioEntity> carregaListaCadastroImobiliarioPorCnpjCpfNome(Long idTipo, String cnpjCpf, String codigo);
	
}
